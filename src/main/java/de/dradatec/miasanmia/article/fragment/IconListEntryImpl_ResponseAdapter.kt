/*
 * Converts GraphQL response JSON for an icon list entry to and from Kotlin objects through
 * Apollo's Adapter interface. IconListEntry reads four fields and passes the nested link object to
 * Link through a buffered wrapper. Link reads only __typename, then rewinds that same object and
 * hands it to OnLink or OnAppInAppLink, depending on which type the name matches. OnLink rewinds
 * once more so that ArenaLinkImpl_ResponseAdapter can read the fields it shares with it. Writing
 * mirrors this path and emits each object's fields into one JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

public object IconListEntryImpl_ResponseAdapter {
  public object IconListEntry : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match: 0 is iconId and 3 is trackingId.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "iconId",
      "title",
      "link",
      "trackingId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IconListEntry {
      var iconId_ :String? =  null
      var title_ :String? =  null
      var link_ :de.dradatec.miasanmia.article.fragment.IconListEntry.Link? =  null
      var trackingId_ :String? =  null
      // The loop keeps consuming names while selectName returns 0 to 3, and any other result ends
      // it; a name that appears twice overwrites the value read earlier.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> iconId_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the link object in memory, which is what lets Link.fromJson call
          // reader.rewind and parse the object more than once.
          2 -> link_ = Link.obj(true).fromJson(reader, customScalarAdapters)
          3 -> trackingId_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so if the loop ended before one of them was read, the
      // matching !! throws NullPointerException instead of building a partial entry.
      return de.dradatec.miasanmia.article.fragment.IconListEntry(
        iconId = iconId_!!,
        title = title_!!,
        link = link_!!,
        trackingId = trackingId_!!
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order but neither opens nor closes an object, so
     * the caller must bracket them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.IconListEntry) {
      writer.name("iconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
    }
  }

  public object Link : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the polymorphic link in two steps: first only __typename, then one rewind and reparse
     * for each type it matches. Example: for __typename "AppInAppLink" the "Link" test fails and
     * the second test passes, so the result has onLink null and onAppInAppLink holding the parsed
     * id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IconListEntry.Link {
      var __typename_ :String? =  null
      var onLink_ :de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink? =  null
      var onAppInAppLink_ :de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink? =  null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = __typename_
      // Both type tests below depend on __typename, so a missing name fails here with
      // IllegalStateException.
      check(__typename_ != null) {
        "__typename was not found"
      }

      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of this object, so OnLink sees all of its fields,
        // including the __typename already read above.
        reader.rewind()
        onLink_ = OnLink.fromJson(reader, customScalarAdapters)
      }

      // This test runs independently of the first one, so a name that matched both type sets would
      // fill both fields.
      if (possibleTypes("AppInAppLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAppInAppLink_ = OnAppInAppLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.IconListEntry.Link(
        __typename = __typename_!!,
        onLink = onLink_,
        onAppInAppLink = onAppInAppLink_
      )
    }

    /**
     * Writes __typename and then the fields of each type-specific part that is present, all into
     * the same JSON object; a null part writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.IconListEntry.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onLink?.let { OnLink.toJson(writer, customScalarAdapters, it) }
      value.onAppInAppLink?.let { OnAppInAppLink.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnLink : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink {
      var __typename_ :String? =  null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the ArenaLink fragment adapter read this same object from its first field,
      // so the fragment and __typename share one JSON object.
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink(
        __typename = __typename_!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename directly, without a nested object, which matches
      // how fromJson read them.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  public object OnAppInAppLink : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * Only id is read, and a missing id makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink {
      var id_ :String? =  null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink(
        id = id_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
