/*
 * Parses a teaser appendix whose concrete type decides its shape. It reads __typename first, and
 * only when the name matches VideoTeaserAppendix does it reread the object for the video fields.
 * Any other type gives a result that holds just the type name. Writing mirrors this and adds the
 * video fields only when they are present.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object `ResultsImpl_ResponseAdapter$TeaserAppendix` : Adapter<Results.TeaserAppendix> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results.TeaserAppendix {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var onVideoTeaserAppendix: Results.OnVideoTeaserAppendix? = null
    // A missing __typename fails here with IllegalStateException, before the type test that
    // depends on it.
    check(__typename != null) {
      "__typename was not found"
    }
    // For example, __typename "VideoTeaserAppendix" passes and kalturaId is read, while any other
    // name leaves onVideoTeaserAppendix null.
    if (possibleTypes("VideoTeaserAppendix").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // Rewinding is needed because the name loop above has already consumed the object's keys.
      reader.rewind()
      onVideoTeaserAppendix = `ResultsImpl_ResponseAdapter$OnVideoTeaserAppendix`.fromJson(reader, customScalarAdapters)
    }

    return Results.TeaserAppendix(
      __typename = __typename!!,
      onVideoTeaserAppendix = onVideoTeaserAppendix
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Results.TeaserAppendix) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onVideoTeaserAppendix != null) {
      `ResultsImpl_ResponseAdapter$OnVideoTeaserAppendix`.toJson(writer, customScalarAdapters, value.onVideoTeaserAppendix)
    }
  }
}
