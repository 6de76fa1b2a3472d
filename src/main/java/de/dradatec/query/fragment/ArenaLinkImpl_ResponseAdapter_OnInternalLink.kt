/*
 * Maps the internal-link fields of a link target between JSON and ArenaLink.OnInternalLink. Four
 * fields are plain strings. locale goes through AnyAdapter, so any JSON value is accepted, and
 * pageType goes through PageType_ResponseAdapter. Reading starts from the same object the Target
 * adapter has already scanned for __typename, after a rewind.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.type.PageType
import de.dradatec.query.type.adapter.PageType_ResponseAdapter

public object `ArenaLinkImpl_ResponseAdapter$OnInternalLink` : Adapter<ArenaLink.OnInternalLink> {
  /**
   * Order matters here: each index 0..5 matches one when branch below, so inserting a name shifts
   * every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "id", "locale", "pageType", "path")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArenaLink.OnInternalLink {
    var __channelId: String? = null
    var __channelPath: String? = null
    var __id: String? = null
    // locale keeps whatever value AnyAdapter produces from the JSON, such as a string or a map.
    var __locale: Any? = null
    var __pageType: PageType? = null
    var __path: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __channelId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __locale = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> __pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        5 -> __path = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All six fields are required. If any one is absent or null, its !! throws
    // NullPointerException, so a partial internal link fails the whole read.
    return ArenaLink.OnInternalLink(
      channelId = __channelId!!,
      channelPath = __channelPath!!,
      id = __id!!,
      locale = __locale!!,
      pageType = __pageType!!,
      path = __path!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArenaLink.OnInternalLink,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, with no begin or end object calls;
    // the caller owns the enclosing object.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("channelPath")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
