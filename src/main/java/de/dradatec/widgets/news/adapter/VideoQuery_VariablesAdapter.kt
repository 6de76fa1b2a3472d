/*
 * Writes the VideoQuery variables into an object the caller has opened. channelId and id are
 * always written; token is written only when it was explicitly supplied.
 */
package de.dradatec.widgets.news.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.widgets.news.VideoQuery

object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery {
    // Always throws IllegalStateException, because variables are never read from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Optional.Absent token leaves the "token" key out of the output completely. A Present
    // token writes both the key and its value.
    if (value.token is Optional.Present) {
      writer.name("token")
      // present() lets StringAdapter take the Optional.Present wrapper and write the value inside
      // it.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
