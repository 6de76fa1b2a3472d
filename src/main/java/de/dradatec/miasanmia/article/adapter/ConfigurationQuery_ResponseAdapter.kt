/*
 * Converts the ConfigurationQuery response between JSON and ConfigurationQuery.Data. Its only
 * field, stadiumAppConfiguration, has the JSON custom scalar type. Reading and writing both use
 * the adapter registered for JSON.type in CustomScalarAdapters and type the value as String, so
 * that adapter must produce and accept strings.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.ConfigurationQuery
import de.dradatec.miasanmia.article.type.JSON

object ConfigurationQuery_ResponseAdapter {
  object Data : Adapter<ConfigurationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "stadiumAppConfiguration",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationQuery.Data {
      var _stadiumAppConfiguration: String? = null
      while (true) {
        // selectName gives the index of a name in RESPONSE_NAMES, and any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stadiumAppConfiguration = customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws if stadiumAppConfiguration was missing from the object or was read as null.
      return ConfigurationQuery.Data(
        stadiumAppConfiguration = _stadiumAppConfiguration!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurationQuery.Data) {
      writer.name("stadiumAppConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer, customScalarAdapters, value.stadiumAppConfiguration)
    }
  }
}
