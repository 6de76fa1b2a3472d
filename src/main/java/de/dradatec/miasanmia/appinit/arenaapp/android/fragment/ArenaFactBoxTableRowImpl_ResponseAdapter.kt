/*
 * Converts ArenaFactBoxTableRow values to and from Apollo JSON. The row adapter reads id and a
 * list of buffered entry objects. For each entry, the Entry adapter reads __typename, rewinds, and
 * passes the whole object to the ArenaFactBoxTableEntry adapter. Writing emits __typename followed
 * by that entry's own fields in one object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ArenaFactBoxTableRowImpl_ResponseAdapter {
  object ArenaFactBoxTableRow : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow {
      var id: String? = null
      var entries: List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so Entry can rewind over it; an empty JSON array
          // gives an empty list.
          1 -> entries =
              Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the JSON has no id or no entries, the !! throws NullPointerException.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow(
        id = id!!,
        entries = entries!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("entries")
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the same object so the entry adapter can read id and content,
      // which the __typename loop passed over.
      reader.rewind()
      val arenaFactBoxTableEntry =
          ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.fromJson(reader, customScalarAdapters)

      // The entry is parsed before __typename!! is checked, so an entry error, such as a missing
      // id, surfaces before a missing __typename does.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry(
        __typename = __typename!!,
        arenaFactBoxTableEntry = arenaFactBoxTableEntry
      )
    }

    /**
     * The entry's id and content go straight into the same object after __typename, with no
     * separate field name, so fromJson can read them back after its rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.toJson(writer, customScalarAdapters, value.arenaFactBoxTableEntry)
    }
  }
}
