/*
 * Converts ArenaFactBoxTableEntry values to and from Apollo JSON. The entry adapter reads id and a
 * buffered content object. The Content adapter first reads __typename, then rewinds that buffered
 * object and parses it again with OnContent or the ArenaLink adapter, depending on which type
 * matches. Writing goes the other way: each present fragment adds its fields into the same JSON
 * object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ArenaFactBoxTableEntryImpl_ResponseAdapter {
  object ArenaFactBoxTableEntry : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "content"
    )

    /**
     * Reads fields in any order. Names outside RESPONSE_NAMES never set a variable, and the loop
     * ends once selectName gives an index with no branch. A missing id or content makes the !!
     * below throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry {
      var id: String? = null
      var content: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Content.fromJson needs because it calls
          // reader.rewind() to read the same fields again.
          1 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry(
        id = id!!,
        content = content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Can walk the object up to three times: once for __typename, then again from the start for
     * each fragment whose type condition holds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, since both type checks
      // below depend on it.
      check(__typename != null) { "__typename was not found" }
      var onContent: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent? = null
      // True when __typename is Content. For example, {"__typename":"Content","content":"x"} gives
      // onContent.content = "x" and leaves arenaLink null.
      if (possibleTypes("Content").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // Goes back to the start of the buffered object so OnContent can read the fields that the
        // __typename loop passed over.
        reader.rewind()
        onContent = OnContent.fromJson(reader, customScalarAdapters)
      }

      var arenaLink: ArenaLink? = null
      // Checked separately from the Content branch. A __typename of Link fills arenaLink, and any
      // other __typename leaves both fragments null.
      if (possibleTypes("Link").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content(
        __typename = __typename,
        onContent = onContent,
        arenaLink = arenaLink
      )
    }

    /**
     * Writes __typename first, then lets each non-null fragment append its own fields to the same
     * object, mirroring the rewind-based reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onContent != null) {
        OnContent.toJson(writer, customScalarAdapters, value.onContent)
      }
      if (value.arenaLink != null) {
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
      }
    }
  }

  object OnContent : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent {
      var content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing content field and a JSON null both give content = null.
          0 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent(
        content = content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
