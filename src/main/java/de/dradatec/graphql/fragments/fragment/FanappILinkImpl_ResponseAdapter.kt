/*
 * Converts the link fragment between JSON and FanappILink objects. fromJson collects the six
 * fields into nullable locals in whatever order the JSON gives them, then builds the object and
 * requires every field. toJson writes the fields back by name without opening an object. The
 * caller therefore decides which object they belong to, as the breadcrumb Link adapter does.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.PageType
import de.dradatec.graphql.type.adapter.PageType_ResponseAdapter

// Response adapters for fragment FanappILink.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FanappILinkImpl_ResponseAdapter {
  object FanappILink : Adapter<de.dradatec.graphql.fragments.fragment.FanappILink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappILink {
      var channelId: String? = null
      var channelPath: String? = null
      var id: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var path: String? = null
      // Each pass reads one field name, and selectName gives its index in RESPONSE_NAMES: for
      // example, "pageType" yields 4. Any result outside 0 to 5 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale has type Any, so AnyAdapter reads whatever JSON value arrives, whether a
          // string, number, list or map.
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          // pageType is converted to the PageType enum by its own adapter.
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required; an absent or null one makes its !! throw a NullPointerException.
      return de.dradatec.graphql.fragments.fragment.FanappILink(
        channelId = channelId!!,
        channelPath = channelPath!!,
        id = id!!,
        locale = locale!!,
        pageType = pageType!!,
        path = path!!
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so it must be called inside
     * an object that is already open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappILink) {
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

    /**
     * These indices must match the when cases above; reordering the list without the cases would
     * put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "channelId",
      "channelPath",
      "id",
      "locale",
      "pageType",
      "path"
    )
  }
}
