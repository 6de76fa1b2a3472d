/*
 * Converts the video-specific part of a teaser appendix, a single nullable kalturaId, between JSON
 * and Kotlin. The TeaserAppendix adapter calls it when __typename matches VideoTeaserAppendix.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `TeaserFragmentImpl_ResponseAdapter$OnVideoTeaserAppendix` : Adapter<TeaserFragment.OnVideoTeaserAppendix> {
  private val RESPONSE_NAMES: List<String> = listOf("kalturaId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.OnVideoTeaserAppendix {
    var __kalturaId: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so this field may stay null.
        0 -> __kalturaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing kalturaId also yields null instead of an exception.
    return TeaserFragment.OnVideoTeaserAppendix(
      kalturaId = __kalturaId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.OnVideoTeaserAppendix,
  ) {
    // A null kalturaId is written as an explicit JSON null.
    writer.name("kalturaId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
  }
}
