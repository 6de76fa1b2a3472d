/*
 * Converts TeaserFragment.Emblem, a url with alt text, between JSON and Kotlin. Fields are read by
 * name in any order and written url first.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `TeaserFragmentImpl_ResponseAdapter$Emblem` : Adapter<TeaserFragment.Emblem> {
  private val RESPONSE_NAMES: List<String> = listOf("url", "alt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.Emblem {
    var __url: Any? = null
    var __alt: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // url passes through AnyAdapter, so whatever JSON value it holds is kept as read, for
        // example a string.
        0 -> __url = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> __alt = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; if url or alt is missing or null, !! throws NullPointerException.
    return TeaserFragment.Emblem(
      url = __url!!,
      alt = __alt!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.Emblem,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("alt")
    StringAdapter.toJson(writer, customScalarAdapters, value.alt)
  }
}
