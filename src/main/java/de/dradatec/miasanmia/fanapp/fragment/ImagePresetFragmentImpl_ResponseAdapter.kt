/*
 * Reads and writes image preset fragment data as JSON for the Apollo runtime. Each fromJson
 * matches the current object's field names against its RESPONSE_NAMES list, decodes each value
 * into a nullable local, then builds the data class. Each toJson writes the same fields in the
 * same order. The outer adapter hands its list of overrides to the nested AspectRatioImageOverride
 * adapter through the obj() and list() wrappers.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ImagePresetFragmentImpl_ResponseAdapter {
  object ImagePresetFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map each position to one field.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "copyright", "aspectRatioImageOverrides")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      var _copyright: String? = null
      var _aspectRatioImageOverrides: List<de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment.AspectRatioImageOverride>? = null
      // The loop ends on any selectName result other than the listed indexes, and a field that
      // never appears keeps its null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read with AnyAdapter, so it keeps whatever untyped value the reader yields
          // instead of being forced to a String.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is decoded as an object by the AspectRatioImageOverride adapter
          // below.
          4 -> _aspectRatioImageOverrides = AspectRatioImageOverride.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment(
        url = _url!!,
        alt = _alt!!,
        caption = _caption,
        copyright = _copyright,
        aspectRatioImageOverrides = _aspectRatioImageOverrides!!
      )
    }

    /**
     * Writes only name/value pairs; the caller, such as the obj() wrapper, begins and ends the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("aspectRatioImageOverrides")
      AspectRatioImageOverride.obj().list().toJson(writer, customScalarAdapters, value.aspectRatioImageOverrides)
    }
  }

  object AspectRatioImageOverride : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment.AspectRatioImageOverride> {
    val RESPONSE_NAMES: List<String> = listOf("aspectRatio", "url")

    /**
     * Both fields are required, so an override missing aspectRatio or url fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment.AspectRatioImageOverride {
      var _aspectRatio: String? = null
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aspectRatio = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment.AspectRatioImageOverride(
        aspectRatio = _aspectRatio!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment.AspectRatioImageOverride) {
      writer.name("aspectRatio")
      StringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
