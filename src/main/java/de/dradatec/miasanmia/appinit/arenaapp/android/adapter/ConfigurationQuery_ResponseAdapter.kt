/*
 * Converts the ConfigurationQuery response data between JSON and Kotlin. It reads and writes the
 * single appConfiguration field through whatever adapter the given CustomScalarAdapters holds for
 * the JSON scalar type.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.ConfigurationQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.type.JSON

public object ConfigurationQuery_ResponseAdapter {
  public object Data : Adapter<ConfigurationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("appConfiguration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationQuery.Data {
      var _appConfiguration: String? = null

      while (true) {
        // selectName gives 0 for appConfiguration, and any other result, including the end of the
        // object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appConfiguration = customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The field is non-null in the schema, so a response without it throws NullPointerException
      // here rather than building empty data.
      return ConfigurationQuery.Data(
        appConfiguration = _appConfiguration!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfigurationQuery.Data,
    ) {
      writer.name("appConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer, customScalarAdapters,
          value.appConfiguration)
    }
  }
}
