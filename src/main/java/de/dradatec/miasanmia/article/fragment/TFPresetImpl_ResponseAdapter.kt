/*
 * Reads the TFPreset fragment's three fields from JSON in any order and writes them back in a
 * fixed order. All three fields are required: a missing key leaves its local variable null, and
 * the constructor call then fails on !!.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.miasanmia.article.fragment.TFPreset> {
    /**
     * The indices that selectName returns point into this list, so its order must match branches
     * 0, 1 and 2 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TFPreset {
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url as an untyped value, which matches TFPreset declaring it as Any.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "width" is absent, for example, _width stays null and width = _width!! throws
      // NullPointerException before any object is built.
      return de.dradatec.miasanmia.article.fragment.TFPreset(
        url = _url!!,
        width = _width!!,
        height = _height!!
      )
    }

    /**
     * Writes url, width and height in that order; none of them can be null, so no nullable wrapper
     * is needed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TFPreset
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
