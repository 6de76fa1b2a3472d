/*
 * Reads and writes the kalturaId field of a teaser appendix whose type is VideoTeaserAppendix. The
 * TeaserAppendix adapter calls it only after its type check has passed and it has rewound the
 * object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `ResultsImpl_ResponseAdapter$OnVideoTeaserAppendix` : Adapter<Results.OnVideoTeaserAppendix> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "kalturaId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results.OnVideoTeaserAppendix {
    var kalturaId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // kalturaId stays null both when the JSON value is null and when the key never appears.
        0 -> kalturaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Results.OnVideoTeaserAppendix(
      kalturaId = kalturaId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Results.OnVideoTeaserAppendix) {
    // The key is always written, as JSON null when kalturaId is null.
    writer.name("kalturaId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
  }
}
