/*
 * Serializes the variables of SoccerPlayerStatisticsQuery into a JSON object for a request and
 * never reads them back. channelId and playerId are always written, while competitionKey and
 * seasonKey are written only when they are set.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.fanapp.SoccerPlayerStatisticsQuery

public object SoccerPlayerStatisticsQuery_VariablesAdapter : Adapter<SoccerPlayerStatisticsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerStatisticsQuery {
    // Variables only flow outward with a request, so reading them back is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoccerPlayerStatisticsQuery
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Optional variables are only written when present
    if (value.competitionKey is Optional.Present) {
      writer.name("competitionKey")
      // present() unwraps Optional.Present, so Present(null) is sent as an explicit JSON null,
      // whereas Optional.Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.competitionKey)
    }
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    if (value.seasonKey is Optional.Present) {
      writer.name("seasonKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seasonKey)
    }
  }
}
