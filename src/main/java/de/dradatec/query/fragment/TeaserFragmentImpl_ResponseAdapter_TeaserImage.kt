/*
 * Reads and writes a teaser image, made of a required url and an optional transformationPresets
 * object, for the teaser adapter. The presets object is passed on to the TransformationPresets
 * adapter.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object `TeaserFragmentImpl_ResponseAdapter$TeaserImage` : Adapter<TeaserFragment.TeaserImage> {
  private val RESPONSE_NAMES: List<String> = listOf("url", "transformationPresets")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.TeaserImage {
    var __url: Any? = null
    var __transformationPresets: TeaserFragment.TransformationPresets? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // url is stored as an untyped value; if the key never appears, the !! below throws.
        0 -> __url = AnyAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here leaves transformationPresets null rather than failing the whole image.
        1 -> __transformationPresets = `TeaserFragmentImpl_ResponseAdapter$TransformationPresets`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TeaserFragment.TeaserImage(
      url = __url!!,
      transformationPresets = __transformationPresets
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.TeaserImage,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("transformationPresets")
    `TeaserFragmentImpl_ResponseAdapter$TransformationPresets`.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
  }
}
