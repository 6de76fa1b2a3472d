/*
 * Converts FanappLinkFragment and its nested types between JSON and objects, with one adapter
 * object per type. The outer adapter reads title, newTabOrWindow and target, and hands target to
 * the Target adapter wrapped as a buffered object. Target reads __typename first. It then rewinds
 * and rereads the same object with OnExternalLink or OnInternalLink when the typename matches that
 * type. On writing, Target emits __typename and then the fields of whichever variant is non-null
 * into the same JSON object, so the variants are flattened rather than nested.
 */
package de.dradatec.graphql.fragments.fragment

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
import de.dradatec.graphql.type.PageType
import de.dradatec.graphql.type.adapter.PageType_ResponseAdapter

object FanappLinkFragmentImpl_ResponseAdapter {
  object FanappLinkFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappLinkFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map that position back to a field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "newTabOrWindow",
      "target",
    )

    /**
     * Expects the reader to be inside the fragment's object already, and reads fields in any order
     * until selectName gives an index not listed in RESPONSE_NAMES. A missing title stays null,
     * but a missing newTabOrWindow or target makes its !! below throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappLinkFragment {
      var title: String? = null
      var newTabOrWindow: Boolean? = null
      var target: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.Target? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole target object so that Target.fromJson can rewind and read
          // it again for each matching inline fragment.
          2 -> target = Target.obj(
              true
          ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappLinkFragment(
        title = title,
        newTabOrWindow = newTabOrWindow!!,
        target = target!!
      )
    }

    /**
     * Writes only name and value pairs; the caller opens and closes the surrounding object, as the
     * obj wrapper does for target.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappLinkFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)

      writer.name("target")
      Target.obj(
          true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  object Target : Adapter<de.dradatec.graphql.fragments.fragment.FanappLinkFragment.Target> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads one buffered object in passes: the first pass keeps only __typename, and later passes
     * rewind and reread the object for each type condition it meets. For example,
     * {"__typename":"InternalLink","id":"1",...} fails the ExternalLink check, so onExternalLink
     * stays null, then passes the InternalLink check and fills onInternalLink. A typename that
     * matches neither leaves both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappLinkFragment.Target {
      var __typename: String? = null
      var onExternalLink: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnExternalLink? = null
      var onInternalLink: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnInternalLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because every later step branches on it; without it the target
      // cannot be resolved to a variant.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Read the inline fragment only when the typename matches its type condition
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already moved the reader past the fields it looked at, so the object
        // is read again from its start for OnExternalLink.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The two checks are independent rather than else-if, but because their possible-type sets
        // differ, one typename fills at most one of the two fields.
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.graphql.fragments.fragment.FanappLinkFragment.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink,
      )
    }

    /**
     * Writes __typename and then the set variant's fields straight into the same object, without a
     * name of their own, mirroring how fromJson read them from one object. When both variants are
     * null, only __typename is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.Target
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }
  }

  object OnExternalLink : Adapter<de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnExternalLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    /**
     * Reads the single url field; if the object lacks it, url!! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnExternalLink
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnInternalLink : Adapter<de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnInternalLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
      "channelId",
      "channelPath",
      "locale",
      "pageType",
    )

    /**
     * All six fields are required: any field the object lacks stays null, and its !! in the
     * constructor call throws. AnyAdapter reads locale and keeps whatever JSON value arrives, such
     * as a string or a map. pageType is handed to PageType_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnInternalLink {
      var id: String? = null
      var path: String? = null
      var channelId: String? = null
      var channelPath: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnInternalLink(
        id = id!!,
        path = path!!,
        channelId = channelId!!,
        channelPath = channelPath!!,
        locale = locale!!,
        pageType = pageType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappLinkFragment.OnInternalLink
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)

      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    }
  }
}
