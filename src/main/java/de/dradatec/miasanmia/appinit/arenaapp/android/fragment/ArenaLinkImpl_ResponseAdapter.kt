/*
 * Converts the ArenaLink fragment between JSON and its Kotlin data classes using Apollo Kotlin
 * adapters. ArenaLink reads its three fields and hands the nested target object to Target. Target
 * first finds __typename, then re-reads the same buffered object to fill OnExternalLink or
 * OnInternalLink, each only when the type name matches. Writing follows the same path in reverse:
 * the fragment's fields go flat into the target object beside __typename. Each adapter matches
 * fields by their position in its RESPONSE_NAMES list, so a list's order and its when branches
 * must change together.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.appinit.arenaapp.android.type.PageType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.PageType_ResponseAdapter

object ArenaLinkImpl_ResponseAdapter {
  /**
   * Reads the object's fields in any order. A missing newTabOrWindow or target throws
   * NullPointerException at the !! below, while title may stay null.
   */
  object ArenaLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink {
      var newTabOrWindow: Boolean? = null
      var target: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.Target? = null
      var title: String? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the
        // loop, so the index order must match these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole target object so Target.fromJson can rewind it and read it
          // more than once.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink(
        newTabOrWindow!!,
        target!!,
        title
      )
    }

    /**
     * Writes only the fields; the caller opens and closes the surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink,
    ) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)

      writer.name("target")
      // The same buffered wrapper opens and closes the nested target object around the fields that
      // Target writes.
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    }

    /**
     * Positions here are the indices matched in fromJson: 0 newTabOrWindow, 1 target, 2 title.
     */
    val RESPONSE_NAMES: List<String> = listOf("newTabOrWindow", "target", "title")
  }

  /**
   * Decodes a polymorphic link target, where the type name picks which fragment shapes get filled.
   */
  object Target : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.Target> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.Target {
      var __typename: String? = null

      // This loop keeps only __typename; the fragment adapters pick up the other fields after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename
      // Throws IllegalStateException when the object has no __typename, because no fragment can be
      // chosen without it.
      check(typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the buffered object from the start
      val onExternalLink = if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered object so OnExternalLink sees every
        // field, including those passed over while searching for __typename.
        reader.rewind()
        OnExternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // This is checked apart from the ExternalLink branch. For typename "InternalLink" only this
      // branch matches, which leaves onExternalLink null and sets onInternalLink.
      val onInternalLink = if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnInternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.Target(
        typename,
        onExternalLink,
        onInternalLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.Target,
    ) {
      // Fragment fields go into the same JSON object as __typename, with no extra name or nesting,
      // just as fromJson read them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so an ExternalLink target produces only __typename and
      // url.
      value.onExternalLink?.let {
        OnExternalLink.toJson(writer, customScalarAdapters, it)
      }
      value.onInternalLink?.let {
        OnInternalLink.toJson(writer, customScalarAdapters, it)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * All six fields are required; a missing one throws NullPointerException when the object is
   * built.
   */
  object OnInternalLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnInternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnInternalLink {
      var channelId: String? = null
      var channelPath: String? = null
      var id: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter reads locale as an untyped JSON value rather than a String.
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnInternalLink(
        channelId!!,
        channelPath!!,
        id!!,
        locale!!,
        pageType!!,
        path!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnInternalLink,
    ) {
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

    val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "id", "locale",
        "pageType", "path")
  }

  /**
   * Reads only url, which AnyAdapter keeps as an untyped value; a missing url throws
   * NullPointerException.
   */
  object OnExternalLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnExternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnExternalLink {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnExternalLink(
        url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
