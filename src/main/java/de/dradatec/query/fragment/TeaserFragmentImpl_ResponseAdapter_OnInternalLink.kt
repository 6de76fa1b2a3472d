/*
 * Reads and writes the id of an internal-link teaser target. TeaserFragment's Target adapter calls
 * it after rewinding to the start of the object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `TeaserFragmentImpl_ResponseAdapter$OnInternalLink` : Adapter<TeaserFragment.OnInternalLink> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.OnInternalLink {
    var __id: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required; if it is missing or null, !! throws NullPointerException.
    return TeaserFragment.OnInternalLink(
      id = __id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.OnInternalLink,
  ) {
    // Writes only the id name and value, into the object the caller has already opened.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
