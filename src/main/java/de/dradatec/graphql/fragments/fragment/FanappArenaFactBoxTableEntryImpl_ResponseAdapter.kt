/*
 * Converts fact-box table entries between JSON and the model objects, with one adapter for each
 * class. The entry adapter reads id and content, and the Content adapter reads only __typename to
 * choose a variant. For that variant it rewinds and hands the same object to OnContent or OnLink,
 * and OnLink in turn rewinds again for the link fragment adapter. Rewinding only works on a
 * buffered reader, which is why content is always read through obj(true). On output the variant
 * fields are written into the same object as __typename, with no nested key.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FanappArenaFactBoxTableEntryImpl_ResponseAdapter {
  object Content : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.Content> {
    /**
     * Only __typename is matched here; every other field is read by the variant adapters after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.Content {
      var _onContent: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnContent? = null
      var _onLink: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnLink? = null

      var __typename: String? = null
      // The loop stores __typename while selectName keeps returning 0 and stops at the first other
      // result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The variant cannot be chosen without a type name, so its absence fails the whole parse.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes("Content") is true only when __typename is "Content"; for example, a value
      // of "Link" skips this block and takes the next one.
      if (possibleTypes("Content").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        // Moves back to the start of the buffered object so the variant adapter sees every field,
        // including those that came before __typename.
        reader.rewind()
        _onContent = OnContent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Link").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.Content(
          __typename = __typename,
          onContent = _onContent,
          onLink = _onLink
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.Content
    ) {
      // No beginObject or endObject is written here, because the obj() wrapper supplies the object
      // braces around these names and values.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The variant's fields are written into the same object without a key, mirroring how
      // fromJson reads them from that object.
      if (value.onContent != null) {
        OnContent.toJson(writer, customScalarAdapters, value.onContent)
      }
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
    }
  }

  object FanappArenaFactBoxTableEntry : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry {
      var _id: String? = null
      var _content: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.Content? = null

      // Field order in the JSON does not matter; the loop ends when selectName returns a value
      // other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content object, which the rewind() calls inside the Content
          // adapter depend on.
          1 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or content makes !! throw a NullPointerException instead of building a
      // half-filled entry.
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry(
        id = _id!!,
        content = _content!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("content")
      // Writing must also go through obj(true) so that the object braces surround the merged
      // variant fields.
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object OnContent : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnContent> {
    private val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnContent {
      var _content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives null here, and a missing field also leaves content null, since
          // nothing else ever assigns it.
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnContent(
        content = _content
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnContent
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  object OnLink : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the link fragment adapter can read its own fields
      // from it.
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnLink(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry.OnLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written next to __typename in the same object.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters, value.fanappLinkFragment)
    }
  }
}
