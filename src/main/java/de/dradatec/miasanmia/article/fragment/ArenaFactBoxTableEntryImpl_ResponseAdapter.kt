/*
 * Converts a JSON response object into an ArenaFactBoxTableEntry and back. The entry adapter reads
 * id and content and hands content to the Content adapter. Content reads only __typename, then
 * rewinds the reader and parses the same object again: with OnContent when the type matches
 * "Content", and with the ArenaLink adapter when it matches "Link". toJson works in reverse,
 * writing __typename and then the fields of each sub-object that is present into the same flat
 * JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

object ArenaFactBoxTableEntryImpl_ResponseAdapter {
  object ArenaFactBoxTableEntry : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry> {
    /**
     * selectName returns the index of the matched key in this list, so the list order fixes the
     * meaning of 0 (id) and 1 (content) in the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "content")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry {
      // Keys may arrive in any order, so each value is held as nullable until the loop ends at the
      // first result other than a known index.
      var _id: String? = null
      var _content: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewind calls inside Content can replay
          // it.
          1 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If id or content never appeared, !! throws a NullPointerException instead of building a
      // partial entry.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry(
              id = _id!!,
              content = _content!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content> {
    /**
     * Only __typename is read here; the other fields are read later by rewinding and parsing the
     * object again.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails with IllegalStateException, since the type checks below need
      // it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The two type checks are independent: a typename that matches both sets fills both fields,
      // and one that matches neither leaves both null.
      val onContent = if (possibleTypes("Content").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the object so OnContent also sees keys the loop above
        // already consumed.
        reader.rewind()
        OnContent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val arenaLink = if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content(
              __typename = __typename,
              onContent = onContent,
              arenaLink = arenaLink
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content
    ) {
      // Sub-object fields are written into this same object, with no extra name or nesting, so the
      // output keeps the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null sub-object writes nothing, so its fields are simply absent from the output.
      if (value.onContent != null) {
        OnContent.toJson(writer, customScalarAdapters, value.onContent)
      }
      if (value.arenaLink != null) {
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
      }
    }
  }

  object OnContent : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent {
      var _content: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and a missing key leave content as null.
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent(
              content = _content
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
