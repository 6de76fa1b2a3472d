/*
 * Converts a TFPreset's url, width and height between JSON and the data class, reading fields in
 * whatever order they arrive and writing them in a fixed order.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter

/**
 * Reads and writes the fields of a [de.dradatec.query.fragment.TFPreset] as JSON.
 */
object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.query.fragment.TFPreset> {
    /**
     * selectName returns an index into this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.query.fragment.TFPreset {
      var __url: Any? = null
      var __width: Int? = null
      var __height: Int? = null
      // Fields are taken in any order; any index outside 0..2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators throw if url, width or height was missing or null in the JSON.
      return de.dradatec.query.fragment.TFPreset(
        url = __url!!,
        width = __width!!,
        height = __height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.query.fragment.TFPreset
    ) {
      // There is no beginObject or endObject here, so the writer must already be inside an object.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
