/*
 * Converts a table row's JSON object, holding an id and an entries array, into an
 * ArenaFactBoxTableRow and back. Each array element goes through the Entry adapter, which reads
 * __typename, rewinds, and passes the whole element to the ArenaFactBoxTableEntry adapter. This
 * lets one JSON object supply both the entry's typename and its entry data. toJson writes the
 * entry fields beside __typename in a single flat object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ArenaFactBoxTableRowImpl_ResponseAdapter {
  object ArenaFactBoxTableRow : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow> {
    val RESPONSE_NAMES: List<String> = listOf("id", "entries")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow {
      var _id: String? = null
      var _entries: List<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Entry can rewind it, and list() reads the JSON
          // array, so an empty array gives an empty list.
          1 -> _entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or entries key makes !! throw rather than return a partial row.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow(
              id = _id!!,
              entries = _entries!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("entries")
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the entry adapter would start where the loop stopped and could miss
      // id and content, which would make its !! checks throw.
      reader.rewind()

      val arenaFactBoxTableEntry = ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.fromJson(reader,
          customScalarAdapters)


      // __typename!! throws when the element has no __typename key.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry(
              __typename = __typename!!,
              arenaFactBoxTableEntry = arenaFactBoxTableEntry
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This writes the entry's id and content into the current object, next to __typename, not as
      // a nested object.
      ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.toJson(writer, customScalarAdapters,
          value.arenaFactBoxTableEntry)
    }
  }
}
