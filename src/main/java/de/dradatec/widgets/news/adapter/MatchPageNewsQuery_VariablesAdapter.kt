/*
 * Writes the MatchPageNewsQuery variables, channelId then matchId, as name/value pairs into an
 * object the caller has already opened. The read direction is not supported.
 */
package de.dradatec.widgets.news.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.MatchPageNewsQuery

object MatchPageNewsQuery_VariablesAdapter : Adapter<MatchPageNewsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery {
    // Parsing variables always fails with IllegalStateException, so this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchPageNewsQuery,
  ) {
    // Both variables are always written, in this fixed order, as non-null strings through
    // StringAdapter.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
