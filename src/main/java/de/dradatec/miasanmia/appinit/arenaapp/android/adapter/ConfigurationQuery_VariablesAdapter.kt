/*
 * Serializes ConfigurationQuery's channelId and path as JSON string variables; fromJson always
 * throws.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.ConfigurationQuery

object ConfigurationQuery_VariablesAdapter : Adapter<ConfigurationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationQuery {
    // Reading variables is not supported: each call raises IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfigurationQuery,
  ) {
    // channelId is written before path; both go through StringAdapter, so each must be a non-null
    // String.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    // path follows channelId with its own name call, so the object holds exactly these two keys.
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
