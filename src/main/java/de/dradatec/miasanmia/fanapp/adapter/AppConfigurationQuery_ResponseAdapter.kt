/*
 * Converts the appConfiguration query's response data to and from JSON. Its one field is the
 * custom JSON scalar, so both directions go through the adapter that CustomScalarAdapters holds
 * for JSON.type, which yields a String.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.AppConfigurationQuery
import de.dradatec.miasanmia.type.JSON

object AppConfigurationQuery_ResponseAdapter {
  object Data : Adapter<AppConfigurationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("appConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppConfigurationQuery.Data {
      var appConfiguration: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is appConfiguration. Any other selectName result ends the loop, so the
          // variable stays null if the key never appears.
          0 -> appConfiguration = customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Data requires the field, so a response without appConfiguration throws
      // NullPointerException here instead of producing a partial object.
      return AppConfigurationQuery.Data(
        appConfiguration = appConfiguration!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppConfigurationQuery.Data) {
      writer.name("appConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer, customScalarAdapters, value.appConfiguration)
    }
  }
}
