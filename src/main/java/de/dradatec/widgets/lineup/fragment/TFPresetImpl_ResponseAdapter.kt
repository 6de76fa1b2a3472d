/*
 * Converts a JSON object with url, width and height keys to and from TFPreset. Keys may arrive in
 * any order, and all three are required.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.widgets.lineup.fragment.TFPreset> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.TFPreset {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts whatever JSON value sits under url, so url's Kotlin type depends on
          // the response, not on this code.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, and the matching !! throws
      // NullPointerException.
      return de.dradatec.widgets.lineup.fragment.TFPreset(
        url = url!!,
        width = width!!,
        height = height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.TFPreset
    ) {
      // Writes the three fields in fixed order, each as name then value; the caller begins and
      // ends the enclosing object.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
