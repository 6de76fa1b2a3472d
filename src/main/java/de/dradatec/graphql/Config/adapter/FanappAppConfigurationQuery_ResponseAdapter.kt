/*
 * Reads and writes the app configuration query response. Its single field holds a value of the
 * JSON custom scalar, which is kept as a String. Both directions go through the adapter that the
 * passed CustomScalarAdapters registers for that scalar, so parsing and writing must be given the
 * same registry.
 */
package de.dradatec.graphql.Config.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.graphql.type.JSON

public object FanappAppConfigurationQuery_ResponseAdapter {
  public object Data : Adapter<FanappAppConfigurationQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("appConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappAppConfigurationQuery.Data {
      var appConfiguration: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only entry of RESPONSE_NAMES, so any other result of selectName ends
          // the loop.
          0 -> appConfiguration = customScalarAdapters.responseAdapterFor<String>(JSON.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if it never appeared, the !! throws a NullPointerException instead
      // of building Data.
      return FanappAppConfigurationQuery.Data(
        appConfiguration = appConfiguration!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappAppConfigurationQuery.Data,
    ) {
      writer.name("appConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer,
          customScalarAdapters, value.appConfiguration)
    }
  }
}
