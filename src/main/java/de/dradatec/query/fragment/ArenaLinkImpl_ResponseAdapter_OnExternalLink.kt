/*
 * Reads and writes the url-only part of a link target that applies to external links. The Target
 * adapter calls it after rewinding to the start of the same JSON object.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `ArenaLinkImpl_ResponseAdapter$OnExternalLink` : Adapter<ArenaLink.OnExternalLink> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArenaLink.OnExternalLink {
    var __url: String? = null
    // Only url is in RESPONSE_NAMES, so the loop stops at the first index other than 0.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null url makes !! throw NullPointerException.
    return ArenaLink.OnExternalLink(
      url = __url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArenaLink.OnExternalLink,
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
