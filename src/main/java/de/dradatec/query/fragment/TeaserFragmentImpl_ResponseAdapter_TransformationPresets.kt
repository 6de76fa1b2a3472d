/*
 * Reads and writes the image's two required transformation presets, sixteenToNine and fourToThree,
 * each delegated to its own object adapter. On input the keys are accepted in either order; on
 * output sixteenToNine is written first.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object `TeaserFragmentImpl_ResponseAdapter$TransformationPresets` : Adapter<TeaserFragment.TransformationPresets> {
  private val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "fourToThree")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.TransformationPresets {
    var __sixteenToNine: TeaserFragment.SixteenToNine? = null
    var __fourToThree: TeaserFragment.FourToThree? = null
    // selectName returns 0 for "sixteenToNine" and 1 for "fourToThree", matching their places in
    // RESPONSE_NAMES; any other result ends the object.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __sixteenToNine = `TeaserFragmentImpl_ResponseAdapter$SixteenToNine`.obj().fromJson(reader, customScalarAdapters)
        1 -> __fourToThree = `TeaserFragmentImpl_ResponseAdapter$FourToThree`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both presets are mandatory, so a presets object missing either key throws at the !!. The
    // parent image adapter, by contrast, accepts a null presets object as a whole.
    return TeaserFragment.TransformationPresets(
      sixteenToNine = __sixteenToNine!!,
      fourToThree = __fourToThree!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.TransformationPresets,
  ) {
    writer.name("sixteenToNine")
    `TeaserFragmentImpl_ResponseAdapter$SixteenToNine`.obj().toJson(writer, customScalarAdapters, value.sixteenToNine)
    writer.name("fourToThree")
    `TeaserFragmentImpl_ResponseAdapter$FourToThree`.obj().toJson(writer, customScalarAdapters, value.fourToThree)
  }
}
