/*
 * Converts a transformation preset object between JSON and the TFPreset model. fromJson reads url,
 * width and height and builds the model, and toJson writes the same three fields back. Neither
 * method begins or ends an object, so the caller must already have opened it.
 */
package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TFPresetImpl_ResponseAdapter {
  public object TFPreset : Adapter<de.dradatec.widgets.webradio.fragment.TFPreset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.webradio.fragment.TFPreset {
      var url: kotlin.Any? = null
      var width: kotlin.Int? = null
      var height: kotlin.Int? = null
      // Each field is matched by name, so the fields may arrive in any order. A repeated name
      // overwrites the earlier value, and any result outside 0..2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived is still null here, and its !! throws NullPointerException.
      return de.dradatec.widgets.webradio.fragment.TFPreset(
        url = url!!,
        width = width!!,
        height = height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.webradio.fragment.TFPreset,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    /**
     * The positions in this list are the indices the when branches above switch on, so reordering
     * it means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }
}
