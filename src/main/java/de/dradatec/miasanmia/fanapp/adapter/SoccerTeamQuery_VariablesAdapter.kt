/*
 * Writes the channelId and teamId variables of SoccerTeamQuery as two string entries into a JSON
 * object the caller keeps open. Parsing is refused.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery

object SoccerTeamQuery_VariablesAdapter : Adapter<SoccerTeamQuery> {
  /**
   * Always throws IllegalStateException, so this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerTeamQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoccerTeamQuery,
  ) {
    // No beginObject or endObject appears here, so the caller owns the surrounding object.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
