/*
 * Converts image preset fragments between JSON and their data classes, field by field. The outer
 * adapter handles the five preset fields and passes each override entry to the nested adapter,
 * wrapped as an object list. Both adapters read and write only an object's members, so the caller
 * must already be inside the object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object FanappImagePresetFragmentImpl_ResponseAdapter {
  public object FanappImagePresetFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the branches 0 to 4 in
     * fromJson depend on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "alt",
      "caption",
      "copyright",
      "aspectRatioImageOverrides",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      var _copyright: String? = null
      var _aspectRatioImageOverrides: List<de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment.AspectRatioImageOverride>? = null

      // Reads names until selectName returns something other than 0 to 4, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the entry adapter so each element's braces are consumed, and list() reads
          // the surrounding array.
          4 -> _aspectRatioImageOverrides = AspectRatioImageOverride.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment(
        url = _url!!,
        alt = _alt!!,
        caption = _caption,
        copyright = _copyright,
        aspectRatioImageOverrides = _aspectRatioImageOverrides!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("aspectRatioImageOverrides")
      AspectRatioImageOverride.obj().list().toJson(writer,
          customScalarAdapters, value.aspectRatioImageOverrides)
    }
  }

  public object AspectRatioImageOverride : Adapter<de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment.AspectRatioImageOverride> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "aspectRatio",
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment.AspectRatioImageOverride {
      var _aspectRatio: String? = null
      var _url: String? = null

      while (true) {
        // Same loop as the outer adapter: index 0 is aspectRatio, 1 is url, and anything else
        // stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aspectRatio = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a missing one makes !! throw instead of producing a partial
      // override.
      return de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment.AspectRatioImageOverride(
        aspectRatio = _aspectRatio!!,
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment.AspectRatioImageOverride,
    ) {
      // Writes only the two members, and the braces around them come from the obj() wrapper in the
      // outer adapter.
      writer.name("aspectRatio")
      StringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
