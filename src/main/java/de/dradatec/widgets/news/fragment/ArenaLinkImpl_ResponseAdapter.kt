/*
 * Converts the ArenaLink fragment of the news package between JSON and its Kotlin classes.
 * ArenaLink.fromJson reads newTabOrWindow, target and title, and passes the target object to
 * Target through a buffering wrapper. Target reads only __typename first. Then, for each type
 * condition it matches, it rewinds to the object's start and reads the object again with
 * OnExternalLink or OnInternalLink. toJson takes the same path, writing __typename and then the
 * fields of whichever part is set into one object.
 */
package de.dradatec.widgets.news.fragment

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
import de.dradatec.widgets.news.type.PageType
import de.dradatec.widgets.news.type.adapter.PageType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ArenaLinkImpl_ResponseAdapter {
  object ArenaLink : Adapter<de.dradatec.widgets.news.fragment.ArenaLink> {
    /**
     * Each index in this list is a branch number in fromJson's when; reordering the names without
     * reordering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("newTabOrWindow", "target", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.ArenaLink {
      var newTabOrWindow: Boolean? = null
      var target: de.dradatec.widgets.news.fragment.ArenaLink.Target? = null
      var title: String? = null
      // selectName gives the index of the next field listed in RESPONSE_NAMES and passes over
      // unlisted fields; it returns -1 once the object has no more fields, and the else branch
      // then ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the target object and buffers it, which is what lets Target
          // rewind and read the same object twice.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newTabOrWindow and target are required, so either one missing throws NullPointerException
      // here; a missing title simply stays null.
      return de.dradatec.widgets.news.fragment.ArenaLink(
        newTabOrWindow = newTabOrWindow!!,
        target = target!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.ArenaLink) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Runs on the rewound target object, so it meets __typename as well as url; this works because
   * selectName passes over names outside RESPONSE_NAMES instead of stopping at them.
   */
  object OnExternalLink : Adapter<de.dradatec.widgets.news.fragment.ArenaLink.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.ArenaLink.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A target that matches ExternalLink but lacks url fails here with NullPointerException.
      return de.dradatec.widgets.news.fragment.ArenaLink.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.ArenaLink.OnExternalLink) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnInternalLink : Adapter<de.dradatec.widgets.news.fragment.ArenaLink.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "id", "locale", "pageType", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.ArenaLink.OnInternalLink {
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
          // AnyAdapter keeps locale as whatever JSON value arrives, such as a string, number, map
          // or list, without converting it to a specific type.
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; any one missing throws NullPointerException and fails the
      // read of the whole link.
      return de.dradatec.widgets.news.fragment.ArenaLink.OnInternalLink(
        channelId = channelId!!,
        channelPath = channelPath!!,
        id = id!!,
        locale = locale!!,
        pageType = pageType!!,
        path = path!!
      )
    }

    /**
     * Writes names without opening an object of its own; Target.toJson calls it after __typename,
     * inside the target object that obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.ArenaLink.OnInternalLink) {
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

  object Target : Adapter<de.dradatec.widgets.news.fragment.ArenaLink.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.ArenaLink.Target {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A target without __typename throws IllegalStateException with this message; both type
      // conditions below need the name.
      check(__typename != null) {
        "__typename was not found"
      }

      var onExternalLink: de.dradatec.widgets.news.fragment.ArenaLink.OnExternalLink? = null
      // The condition is true only when __typename is in the given set. Example: __typename
      // "ExternalLink" passes this check and fails the InternalLink one, giving
      // Target(onExternalLink = the parsed url, onInternalLink = null).
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename loop read to the object's end, so the reader goes back to the object's
        // start before this second pass.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      var onInternalLink: de.dradatec.widgets.news.fragment.ArenaLink.OnInternalLink? = null
      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding again is needed because the ExternalLink pass above, if it ran, also read to
        // the end.
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }

      // If __typename matches neither condition, both parts stay null and only the type name is
      // kept.
      return de.dradatec.widgets.news.fragment.ArenaLink.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.ArenaLink.Target) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The part's fields go flat into the same object after __typename, matching how fromJson
      // read them from one object.
      if (value.onExternalLink != null) OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)

      if (value.onInternalLink != null) OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)

    }
  }
}
