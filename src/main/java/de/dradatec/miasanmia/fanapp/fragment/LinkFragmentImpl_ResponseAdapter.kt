/*
 * Converts the JSON of a link fragment into LinkFragment values and back. LinkFragment reads an
 * optional title and a required target, and hands the target to Target through a buffered object
 * wrapper. Target first reads only __typename, then rewinds the same object and reads it again
 * with OnExternalLink or OnInternalLink, for whichever type condition matches. Each fromJson
 * gathers its fields in a selectName loop keyed by its own RESPONSE_NAMES before building the
 * model, and each toJson writes the same fields by name.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

object LinkFragmentImpl_ResponseAdapter {

  object LinkFragment: Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment> {
    /**
     * Fields may arrive in any order: selectName maps each name to its index in RESPONSE_NAMES,
     * and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LinkFragment {
      var title: kotlin.String? = null
      var target: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the target object, which is what lets Target.fromJson rewind it and
          // read it more than once.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing title just stays null, but target is required, so a response without it throws a
      // NullPointerException here.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment(
        title = title,
        target = target!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }

    /**
     * The branch numbers in fromJson are positions in this list, so reordering it means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "title",
      "target",
    )
  }

  object Target: Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target {
      var __typename: kotlin.String? = null

      // This first pass reads only __typename; the loop ends at the first selectName result that
      // is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onExternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink? = null
      var onInternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink? = null

      // Each type condition is checked on its own. For "ExternalLink" only onExternalLink is
      // filled, for "InternalLink" only onInternalLink is filled, and for any other typename both
      // stay null.
      if(possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(),__typename,customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past __typename, so the reader goes back to the start
        // of the buffered object before the inline fields are read.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(),__typename,customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Inline fields are written straight into the current object after __typename, with no
      // nested object, which mirrors how fromJson reads them from that same object.
      if(value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if(value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename",
    )
  }

  object OnExternalLink: Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink {
      var url: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required, so an external link without it throws a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "url",
    )
  }

  object OnInternalLink: Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink {
      var id: kotlin.String? = null
      var path: kotlin.String? = null
      var channelPath: kotlin.String? = null
      var pageType: PageType? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // pageType is decoded into PageType by PageType_ResponseAdapter rather than kept as a
          // plain string.
          3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All four fields are required, so if any one is missing a NullPointerException is thrown
      // instead of a partial link being built.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink(
        id = id!!,
        path = path!!,
        channelPath = channelPath!!,
        pageType = pageType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)

      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "id",
      "path",
      "channelPath",
      "pageType",
    )
  }
}
