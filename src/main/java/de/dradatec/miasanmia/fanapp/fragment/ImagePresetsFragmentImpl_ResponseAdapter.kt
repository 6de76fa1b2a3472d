/*
 * Converts the image preset model to and from JSON. fromJson collects each named field into a
 * nullable local as it meets it, then builds the model once selectName stops matching a known
 * name. toJson writes the three fields in a fixed order, under names that mirror RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter

/**
 * Converts the graphql response to the internal model
 **/
object ImagePresetsFragmentImpl_ResponseAdapter {
  object ImagePresetsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment> {
    /**
     * The index of each name here is what selectName returns, so the when branches below depend on
     * this exact order; reordering the list would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment {
      var __url: Any? = null
      var __width: Int? = null
      var __height: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __url = AnyAdapter.fromJson(reader, customScalarAdapters)

          1 -> __width = IntAdapter.fromJson(reader, customScalarAdapters)

          2 -> __height = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Each !! throws if the response lacked that field, since all three are required and have no
      // default; a name that appears twice keeps the last value read.
      return de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment(url = __url!!, width = __width!!, height = __height!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
