/*
 * Serializes an ArticleArenaQuery's variables into the JSON sent with the request, writing
 * channelId and then id as string pairs. Reading variables back is not supported.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.arenaapp.ArticleArenaQuery

object ArticleArenaQuery_VariablesAdapter : Adapter<ArticleArenaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleArenaQuery {
    // Variables only travel outward, so any attempt to parse them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArticleArenaQuery,
  ) {
    // Only bare name/value pairs are written, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
