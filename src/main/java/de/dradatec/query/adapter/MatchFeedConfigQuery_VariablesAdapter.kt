/*
 * Writes the two string variables of MatchFeedConfigQuery, channelId and matchId, as JSON fields,
 * and refuses to read them back.
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.MatchFeedConfigQuery

object MatchFeedConfigQuery_VariablesAdapter : Adapter<MatchFeedConfigQuery> {
  /**
   * Variables only travel out with a request, so reading them from JSON always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchFeedConfigQuery,
  ) {
    // Only names and values are written here. The caller must already have opened the enclosing
    // JSON object, and the order is always channelId then matchId.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
