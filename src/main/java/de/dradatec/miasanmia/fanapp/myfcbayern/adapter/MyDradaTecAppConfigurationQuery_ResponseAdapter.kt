/*
 * Converts the JSON of an app configuration reply to and from
 * MyDradaTecAppConfigurationQuery.Data; the reply holds a version string and an appConfiguration
 * value of the custom JSON scalar. The version goes through the plain StringAdapter.
 * appConfiguration is read and written by whichever adapter customScalarAdapters holds for the
 * JSON type, typed here as String.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecAppConfigurationQuery
import de.dradatec.miasanmia.type.JSON

object MyDradaTecAppConfigurationQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<MyDradaTecAppConfigurationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("version", "appConfiguration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDradaTecAppConfigurationQuery.Data {
      var _version: String? = null
      var _appConfiguration: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter is looked up on each call rather than stored, so the result depends on the
          // customScalarAdapters passed in; toJson repeats the same lookup, so both directions use
          // one mapping.
          1 -> _appConfiguration =
              customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required: a reply with only version leaves _appConfiguration null, and the
      // !! throws.
      return MyDradaTecAppConfigurationQuery.Data(
          version = _version!!,
          appConfiguration = _appConfiguration!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecAppConfigurationQuery.Data
    ) {
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("appConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer,
          customScalarAdapters, value.appConfiguration)
    }
  }
}
