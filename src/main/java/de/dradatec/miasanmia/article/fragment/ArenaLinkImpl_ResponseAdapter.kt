/*
 * Converts the ArenaLink fragment between JSON and its Kotlin model, in both directions.
 * ArenaLink.fromJson reads the flag and title itself and passes the target object to Target
 * through obj(true), which buffers that nested object. Target reads __typename first. For
 * whichever of ExternalLink or InternalLink that typename satisfies, it rewinds the buffer and
 * lets OnExternalLink or OnInternalLink read their fields from the same object. toJson follows the
 * same path, writing fragment fields into the object Target already has open.
 */
package de.dradatec.miasanmia.article.fragment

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
import de.dradatec.miasanmia.article.type.PageType
import de.dradatec.miasanmia.article.type.adapter.PageType_ResponseAdapter

public object ArenaLinkImpl_ResponseAdapter {
  public object ArenaLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink> {
    /**
     * Key order fixes the index selectName returns: 0 is newTabOrWindow, 1 target, 2 title, so
     * reordering this list means renumbering the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "newTabOrWindow",
      "target",
      "title",
    )

    /**
     * Collects each key into a nullable local in whatever order the keys arrive, then builds the
     * model once the loop ends; newTabOrWindow and target are required, title may stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaLink {
      var _newTabOrWindow: Boolean? = null
      var _target: de.dradatec.miasanmia.article.fragment.ArenaLink.Target? = null
      var _title: String? = null

      // Any index outside 0..2 breaks out of the loop and goes on to build the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) adds the object handling around Target and buffers the nested object, and
          // that buffering is what lets Target.fromJson call reader.rewind().
          1 -> _target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing newTabOrWindow or target key leaves its local null, so the !! below throws
      // NullPointerException instead of building a partial link.
      return de.dradatec.miasanmia.article.fragment.ArenaLink(
        newTabOrWindow = _newTabOrWindow!!,
        target = _target!!,
        title = _title
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order with no beginObject or endObject of its own, so it must
     * be called while an object is open on writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaLink,
    ) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)
      writer.name("target")
      // The same obj(true) wrapper puts Target's fields in their own nested object under the
      // target key.
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Target : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.Target> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Needs a reader that supports rewind(), which the obj(true) call in ArenaLink supplies; this
     * first pass only picks out __typename.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaLink.Target {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment branch can be chosen, so parsing stops here with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type condition re-reads the same object from the start
      val _onExternalLink: de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink? = if
          (possibleTypes("ExternalLink").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object so OnExternalLink reads it from the
        // beginning; for example, __typename "ExternalLink" takes this branch and reads url, while
        // onInternalLink stays null.
        reader.rewind()
        OnExternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Checked on its own, not as an else of the branch above; __typename "InternalLink" matches
      // only here, and a typename matching neither, such as "Other", leaves both fragments null.
      val _onInternalLink: de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink? = if
          (possibleTypes("InternalLink").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnInternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return de.dradatec.miasanmia.article.fragment.ArenaLink.Target(
        __typename = __typename,
        onExternalLink = _onExternalLink,
        onInternalLink = _onInternalLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaLink.Target,
    ) {
      // __typename is written first, then each non-null fragment's fields go straight into this
      // same object with no key of their own, the shape fromJson reads them from.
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

  public object OnExternalLink :
      Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    /**
     * url is the only key this adapter reads; if it is absent, the !! below throws
     * NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object OnInternalLink :
      Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "channelPath",
      "id",
      "locale",
      "pageType",
      "path",
    )

    /**
     * All six fields are required: any one absent leaves its local null and the matching !! in the
     * constructor call throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink {
      var _channelId: String? = null
      var _channelPath: String? = null
      var _id: String? = null
      var _locale: Any? = null
      var _pageType: PageType? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale goes through AnyAdapter, so it keeps whatever untyped value the JSON holds
          // rather than a String.
          3 -> _locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          // pageType is decoded by PageType_ResponseAdapter into a PageType value.
          4 -> _pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink(
        channelId = _channelId!!,
        channelPath = _channelPath!!,
        id = _id!!,
        locale = _locale!!,
        pageType = _pageType!!,
        path = _path!!
      )
    }

    /**
     * Writes the six keys directly, without opening an object of its own, into the object
     * Target.toJson has open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink,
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
  }
}
