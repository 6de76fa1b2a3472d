/*
 * Reads and writes a TFPreset as JSON. fromJson loops over an object's names and stores each
 * recognised value. It builds the preset only after the loop exits. toJson emits url, width and
 * height in that fixed order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TFPresetImpl_ResponseAdapter {
  public object TFPreset :
      Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset> {
    /**
     * Positions in this list are the indices the when branches in fromJson test, so reordering it
     * means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null
      while (true) {
        // A name seen twice overwrites the earlier value, because each branch simply reassigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if url, width or height never arrived or was JSON
      // null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset(
        url = url!!,
        width = width!!,
        height = height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
    ) {
      // Only name/value pairs are written, so the enclosing JSON object must already be open.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
