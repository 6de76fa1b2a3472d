/*
 * Parses and writes the breadcrumb fragment, passing the nested link to a second adapter. The
 * outer adapter reads title as a string and reads link through Link. Link reads __typename,
 * rewinds the reader to the object's start, and hands the same object to
 * ILinkImpl_ResponseAdapter, so the nested fragment sees every key again.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object IBreadcrumbImpl_ResponseAdapter {
  object IBreadcrumb : Adapter<de.dradatec.miasanmia.article.fragment.IBreadcrumb> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "link"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.IBreadcrumb {
      var title: String? = null
      var link: de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) runs Link inside the link's own JSON object and buffers it, which is what
          // lets the rewind in Link.fromJson replay that object.
          1 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing title or link key throws from !! here.
      return de.dradatec.miasanmia.article.fragment.IBreadcrumb(
        title = title!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.IBreadcrumb,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object's keys. Without rewinding, the ILink
      // adapter would start at the end and find none of its fields.
      reader.rewind()
      val iLink = ILinkImpl_ResponseAdapter.ILink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link(
        __typename = __typename!!,
        iLink = iLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested name, matching how fromJson reads both from one object.
      ILinkImpl_ResponseAdapter.ILink.toJson(writer, customScalarAdapters, value.iLink)
    }
  }
}
