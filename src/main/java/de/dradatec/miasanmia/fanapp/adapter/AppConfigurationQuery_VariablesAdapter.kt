/*
 * Writes the AppConfigurationQuery variables as JSON fields, channelId then path, each through
 * StringAdapter; fromJson throws IllegalStateException on every call.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.AppConfigurationQuery

object AppConfigurationQuery_VariablesAdapter : Adapter<AppConfigurationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppConfigurationQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppConfigurationQuery,
  ) {
    // Only names and values are written here, so the caller must already have opened the enclosing
    // object on writer.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
