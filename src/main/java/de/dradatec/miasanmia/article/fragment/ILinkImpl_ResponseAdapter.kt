/*
 * Converts the ILink fragment to and from Apollo JSON. fromJson matches each incoming name against
 * RESPONSE_NAMES and reads its value into a nullable local. Names can arrive in any order. It then
 * builds ILink once the loop ends. toJson writes the same six fields back in a fixed order, using
 * a matching value adapter for each type.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

object ILinkImpl_ResponseAdapter {
  object ILink : Adapter<de.dradatec.miasanmia.article.fragment.ILink> {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson. Reordering one without the other would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "channelPath",
      "id",
      "locale",
      "pageType",
      "path"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ILink {
      var channelId: String? = null
      var channelPath: String? = null
      var id: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var path: String? = null

      // Keeps reading until selectName yields an index outside 0..5. If a name appears twice, its
      // later value wins. For example, {"id":"a","path":"/p"} gives 2 and then 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws a NullPointerException for any field that was never assigned. A response without
      // locale, for example, fails here instead of producing a partial ILink.
      return de.dradatec.miasanmia.article.fragment.ILink(
                channelId = channelId!!,
                channelPath = channelPath!!,
                id = id!!,
                locale = locale!!,
                pageType = pageType!!,
                path = path!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ILink
    ) {
      // Writes only name/value pairs and never begins or ends an object, so the caller must
      // already have opened one.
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
}
