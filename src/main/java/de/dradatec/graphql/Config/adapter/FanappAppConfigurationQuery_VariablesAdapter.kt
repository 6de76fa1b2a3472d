package de.dradatec.graphql.Config.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.Config.FanappAppConfigurationQuery

object FanappAppConfigurationQuery_VariablesAdapter : Adapter<FanappAppConfigurationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappAppConfigurationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappAppConfigurationQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
