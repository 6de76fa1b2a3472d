/*
 * Converts a transformation preset between JSON and TFPreset. fromJson accepts url, width and
 * height in any order, and toJson writes them back in a fixed order. Both directions go through
 * Apollo's built-in Any and Int adapters.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.miasanmia.widgets.fragment.TFPreset> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson map each position to a field, so 0 is url, 1 is width and 2 is height.
     */
    val RESPONSE_NAMES = listOf(
      "url",
      "width",
      "height"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.TFPreset {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null

      // A repeated key overwrites the earlier value. The loop ends as soon as selectName returns
      // anything other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a field never arrived, its local is still null, so !! throws NullPointerException
      // rather than building a partial preset.
      return de.dradatec.miasanmia.widgets.fragment.TFPreset(
      url = url!!,
      width = width!!,
      height = height!!
      )
    }

    /**
     * Emits only the three name/value pairs, in RESPONSE_NAMES order, and calls no beginObject or
     * endObject of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.TFPreset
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
