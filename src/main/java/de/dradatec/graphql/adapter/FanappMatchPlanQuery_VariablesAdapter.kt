/*
 * Writes the match plan query's variables as JSON. Reading them back is not supported and throws
 * IllegalStateException.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import de.dradatec.graphql.FanappMatchPlanQuery

object FanappMatchPlanQuery_VariablesAdapter : Adapter<FanappMatchPlanQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FanappMatchPlanQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappMatchPlanQuery
  ) {
    // channelId and teamKey are always written, while seasonKey and competitionKey are written
    // only when they are set.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Optional.Absent leaves the key out entirely, and Optional.Present(null) writes seasonKey
    // with a JSON null value.
    if (value.seasonKey is Optional.Present) {
      writer.name("seasonKey")
      // present() unwraps the Optional, then the nullable string adapter writes the inner value or
      // null.
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.seasonKey)
    }
    if (value.competitionKey is Optional.Present) {
      writer.name("competitionKey")
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.competitionKey)
    }
    writer.name("teamKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamKey)
  }
}
