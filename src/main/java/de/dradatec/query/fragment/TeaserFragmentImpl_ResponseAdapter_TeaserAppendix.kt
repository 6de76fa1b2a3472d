/*
 * Reads a teaser appendix whose concrete type comes from __typename, and fills the video fragment
 * only when that type matches VideoTeaserAppendix. fromJson makes two passes over one object:
 * first to find __typename, then, after a rewind, through the fragment adapter. toJson writes
 * __typename and, when the fragment is present, flattens its kalturaId into the same object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object `TeaserFragmentImpl_ResponseAdapter$TeaserAppendix` : Adapter<TeaserFragment.TeaserAppendix> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.TeaserAppendix {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, since the type test below depends on it.
    check(__typename != null) {
      "__typename was not found"
    }
    var __onVideoTeaserAppendix: TeaserFragment.OnVideoTeaserAppendix? = null
    // For example, a __typename outside VideoTeaserAppendix's possible types skips the second pass
    // and leaves onVideoTeaserAppendix null.
    if (possibleTypes("VideoTeaserAppendix").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The reader must support rewind: it goes back to this object's first field so the fragment
      // adapter can find kalturaId.
      reader.rewind()
      __onVideoTeaserAppendix = `TeaserFragmentImpl_ResponseAdapter$OnVideoTeaserAppendix`.fromJson(reader, customScalarAdapters)
    }
    return TeaserFragment.TeaserAppendix(
      __typename = __typename,
      onVideoTeaserAppendix = __onVideoTeaserAppendix
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.TeaserAppendix,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onVideoTeaserAppendix != null) {
      `TeaserFragmentImpl_ResponseAdapter$OnVideoTeaserAppendix`.toJson(writer, customScalarAdapters, value.onVideoTeaserAppendix)
    }
  }
}
