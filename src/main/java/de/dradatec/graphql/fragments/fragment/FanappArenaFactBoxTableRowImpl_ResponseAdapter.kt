/*
 * Converts table rows between JSON and FanappArenaFactBoxTableRow. The row adapter reads id and
 * the entries array, and each array element goes through obj(true) so that it is buffered. For
 * each element, the Entry adapter reads __typename, rewinds, and passes the same object to the
 * entry fragment adapter, which reads id and content from it. Writing follows the same route in
 * reverse, so each element's type name and fragment fields end up in one JSON object. A missing
 * required field makes parsing throw instead of producing a partial row.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FanappArenaFactBoxTableRowImpl_ResponseAdapter {
  object Entry : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow.Entry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow.Entry {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the buffered reader that Entry.obj(true) supplies, because the fragment
      // adapter reads from the start of the object again.
      reader.rewind()
      val fanappArenaFactBoxTableEntry = FanappArenaFactBoxTableEntryImpl_ResponseAdapter.FanappArenaFactBoxTableEntry.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow.Entry(
        __typename = __typename!!,
        fanappArenaFactBoxTableEntry = fanappArenaFactBoxTableEntry
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow.Entry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's id and content are written into the same object as __typename, with no key
      // of their own.
      FanappArenaFactBoxTableEntryImpl_ResponseAdapter.FanappArenaFactBoxTableEntry.toJson(writer, customScalarAdapters, value.fanappArenaFactBoxTableEntry)
    }
  }

  object FanappArenaFactBoxTableRow : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow {
      var _id: String? = null
      var _entries: List<de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array element by element; an empty array gives an empty
          // list, not null.
          1 -> _entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either id or entries was absent from the JSON.
      return de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow(
        id = _id!!,
        entries = _entries!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("entries")
      // Each element is written inside its own object braces from obj(true), within the array that
      // list() writes.
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }
}
