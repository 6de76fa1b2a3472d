/*
 * Writes the two variables of FanappSoccerPlayersQuery as JSON string fields for the request;
 * reading them back is not supported.
 */
package de.dradatec.graphql.player.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.player.FanappSoccerPlayersQuery

object FanappSoccerPlayersQuery_VariablesAdapter : Adapter<FanappSoccerPlayersQuery> {
  /**
   * Always throws IllegalStateException, so this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerPlayersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappSoccerPlayersQuery,
  ) {
    // Each name call must come right before its value; StringAdapter takes a non-null String, so
    // both ids must be set.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
