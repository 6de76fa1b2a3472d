/*
 * Converts SeasonFragment values to and from JSON. It reads seasonKey and seasonName in either
 * order and writes them back in a fixed order. Both fields are required strings.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object SeasonFragmentImpl_ResponseAdapter {
  object SeasonFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SeasonFragment> {
    val RESPONSE_NAMES: List<String> = listOf("seasonKey", "seasonName")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.fanapp.fragment.SeasonFragment {
      var _seasonKey: String? = null
      var _seasonName: String? = null
      // The loop ends once selectName matches neither name; for example,
      // {"seasonName":"A","seasonKey":"k"} still gives key k and name A.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seasonName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field is missing, !! throws, so a partial season is never built.
      return de.dradatec.miasanmia.fanapp.fragment.SeasonFragment(
        seasonKey = _seasonKey!!,
        seasonName = _seasonName!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SeasonFragment,
    ) {
      writer.name("seasonKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonKey)

      writer.name("seasonName")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
    }
  }
}
