/*
 * Translates a HeroImage between JSON and Kotlin. It has a required url (untyped, via AnyAdapter),
 * a required alt string, an optional caption and an optional nested TransformationPresets object.
 * fromJson gathers the keys in any order into local slots before building the result. toJson
 * writes the same four keys in list order, handing the nested object to its own adapter.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object MatchDayResultQuery_ResponseAdapter_HeroImage : Adapter<MatchDayResultQuery.HeroImage> {
  /**
   * fromJson's when branches depend on these positions, with url at 0 and transformationPresets at
   * 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "url",
    "alt",
    "caption",
    "transformationPresets"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeroImage {
    var _url: Any? = null
    var _alt: String? = null
    var _caption: String? = null
    var _transformationPresets: MatchDayResultQuery.TransformationPresets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets transformationPresets be an explicit JSON null without calling the inner
        // adapter. Otherwise obj() parses the nested object with the TransformationPresets
        // adapter.
        3 -> _transformationPresets = MatchDayResultQuery_ResponseAdapter_TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only url and alt are asserted with !!. caption and transformationPresets stay null when
    // their keys are absent or null.
    return MatchDayResultQuery.HeroImage(
      url = _url!!,
      alt = _alt!!,
      caption = _caption,
      transformationPresets = _transformationPresets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.HeroImage) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("alt")
    StringAdapter.toJson(writer, customScalarAdapters, value.alt)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    writer.name("transformationPresets")
    // With a null transformationPresets, the nullable() wrapper writes a JSON null instead of a
    // nested object.
    MatchDayResultQuery_ResponseAdapter_TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
  }
}
