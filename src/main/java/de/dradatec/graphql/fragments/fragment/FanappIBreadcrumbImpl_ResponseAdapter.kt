/*
 * Converts the breadcrumb fragment between JSON and FanappIBreadcrumb objects. The outer adapter
 * reads title and link in any order and hands the nested link object to the Link adapter through
 * obj(true). Link reads __typename, then rewinds to the start of that same object so
 * FanappILinkImpl_ResponseAdapter can read its own fields from it. Writing mirrors this, so the
 * link's type name and its FanappILink fields end up in one JSON object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Response adapters for fragment FanappIBreadcrumb.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FanappIBreadcrumbImpl_ResponseAdapter {
  /**
   * Reads one link object twice: once for its type name, then again for the link fragment fields.
   */
  object Link : Adapter<de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb.Link> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb.Link {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the link object so the fragment adapter sees every
      // field again; this depends on the buffering that obj(true) sets up in the caller.
      reader.rewind()
      val fanappILink = FanappILinkImpl_ResponseAdapter.FanappILink.fromJson(reader, customScalarAdapters)

      // Each !! throws a NullPointerException when the field was absent or null in the response.
      return de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb.Link(
        __typename = __typename!!,
        fanappILink = fanappILink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the FanappILink fields go into the same object as __typename
      // rather than into a nested one.
      FanappILinkImpl_ResponseAdapter.FanappILink.toJson(writer, customScalarAdapters, value.fanappILink)
    }

    private val RESPONSE_NAMES = listOf<String>("__typename")
  }

  object FanappIBreadcrumb : Adapter<de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb {
      var title: String? = null
      var link_: de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb.Link? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested link object, buffers it so Link can rewind, and closes it
          // after reading.
          1 -> link_ = Link.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both title and link must have been present; a missing one throws here.
      return de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb(
        title = title!!,
        link = link_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappIBreadcrumb) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }

    /**
     * Order matters: selectName returns the position in this list, so "title" maps to case 0 and
     * "link" to case 1.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "title",
      "link"
    )
  }
}
