/*
 * Reads and writes the url, width and height of a TFPreset as JSON object keys. fromJson collects
 * the three keys in any order and then requires all of them. toJson writes them back in the fixed
 * order url, width, height.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.widgets.news.fragment.TFPreset> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.TFPreset {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url as whatever value the reader produced, so it is not limited to a
          // string.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key, for example no "height", makes its !! throw, so a TFPreset is never built
      // with a default size.
      return de.dradatec.widgets.news.fragment.TFPreset(
        url = url!!,
        width = width!!,
        height = height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.TFPreset,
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
