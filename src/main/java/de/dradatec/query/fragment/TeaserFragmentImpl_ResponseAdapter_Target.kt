/*
 * Reads a teaser target by first finding its __typename and then, only for InternalLink types,
 * re-reading the same object for the id. fromJson needs a reader that can rewind. toJson writes
 * __typename followed by the fragment's id in the same object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object `TeaserFragmentImpl_ResponseAdapter$Target` : Adapter<TeaserFragment.Target> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.Target {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A target without __typename fails here with IllegalStateException, before any type test
    // runs.
    check(__typename != null) {
      "__typename was not found"
    }
    var __onInternalLink: TeaserFragment.OnInternalLink? = null
    // For any __typename outside InternalLink's possible types, onInternalLink stays null and the
    // result holds only the type name.
    if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The rewind is needed because the __typename loop has already read past every field of this
      // object.
      reader.rewind()
      __onInternalLink = `TeaserFragmentImpl_ResponseAdapter$OnInternalLink`.fromJson(reader, customScalarAdapters)
    }
    return TeaserFragment.Target(
      __typename = __typename,
      onInternalLink = __onInternalLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.Target,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When onInternalLink is null, only __typename is written.
    if (value.onInternalLink != null) {
      `TeaserFragmentImpl_ResponseAdapter$OnInternalLink`.toJson(writer, customScalarAdapters, value.onInternalLink)
    }
  }
}
