/*
 * Converts IconListEntry values to and from GraphQL response JSON, with one adapter object per
 * class. The entry adapter reads its scalar fields directly and hands the link object to the Link
 * adapter through a buffered wrapper. Link reads __typename first, then rewinds and lets OnLink or
 * OnAppInAppLink read the same object again, depending on which type the name matches. OnLink
 * rewinds once more so the ArenaLink adapter can read the shared fields. Writing mirrors this by
 * placing all of these fields into one flat object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// IconListEntry

object IconListEntryImpl_ResponseAdapter {
  object IconListEntry : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match, so reordering the list means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "iconId",
      "title",
      "active",
      "link",
      "trackingId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry {
      var _iconId: String? = null
      var _title: String? = null
      var _active: Boolean? = null
      var _link: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.Link? = null
      var _trackingId: String? = null
      // Each pass reads one field whose name is in RESPONSE_NAMES, and the loop stops once
      // selectName returns any other index, so a field that never appeared stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iconId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Link in an object adapter that buffers the nested object, which the
          // rewind calls in Link.fromJson depend on.
          3 -> _link = Link.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If iconId, title, link or trackingId is missing, the !! throws a NullPointerException;
      // only active may be absent or null, and it is passed on as null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry(
        iconId = _iconId!!,
        title = _title!!,
        active = _active,
        link = _link!!,
        trackingId = _trackingId!!
      )
    }

    /**
     * Writes names and values only, in RESPONSE_NAMES order, so the enclosing object must already
     * be open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry
    ) {
      writer.name("iconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("link")
      // Uses the same buffered wrapper as fromJson, so the link is written as its own nested
      // object.
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)

      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
    }
  }

  // Link

  object Link : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.Link> {
    /**
     * Only __typename is read here; the type-specific fields are left for the fragment adapters to
     * read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.Link {
      var _onAppInAppLink: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnAppInAppLink? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the union member cannot be chosen, so this throws IllegalStateException
      // with the message below.
      check(__typename != null) {
        "__typename was not found"
      }
      
      var onLink: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnLink? = null
      // This is true when __typename is in the Link type set; for example, "AppInAppLink" makes it
      // false, and onLink stays null.
      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // Moves the reader back to the start of this object so that OnLink sees every field,
        // including any that the loop above skipped.
        reader.rewind()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
       
      }
      // This is checked independently of the branch above, and the result keeps whichever fragment
      // matched and null for the other.
      if (possibleTypes("AppInAppLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onAppInAppLink = OnAppInAppLink.fromJson(reader, customScalarAdapters)
       
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.Link(
        __typename = __typename,
        onLink = onLink,
        onAppInAppLink = _onAppInAppLink
      )
    }

    /**
     * Writes __typename, then writes the fields of each non-null fragment straight into the same
     * object; if both fragments are null, only __typename is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onAppInAppLink != null) {
        OnAppInAppLink.toJson(writer, customScalarAdapters, value.onAppInAppLink)
      }
    }
  }

  // OnLink

  object OnLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind lets the ArenaLink adapter read from the start of the same object, which
      // relies on the buffered reader set up by obj(true).
      reader.rewind()
      val _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnLink(
        __typename = __typename!!,
        arenaLink = _arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ArenaLink writes its fields directly into the current object rather than under a nested
      // name.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  // OnAppInAppLink

  object OnAppInAppLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnAppInAppLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    /**
     * Reads only id, and any other field of the object is not kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnAppInAppLink {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes the !! throw a NullPointerException.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnAppInAppLink(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.IconListEntry.OnAppInAppLink
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
