/*
 * Converts ContentAccordion values to and from JSON for Apollo. The outer adapter reads the
 * block's fields by name in any order and hands the entries array to the Entry adapter, wrapped in
 * a buffered object adapter inside a list adapter. Each Entry reads its __typename, rewinds, and
 * lets ArenaAccordionEntryImpl_ResponseAdapter parse the same object again. Writing mirrors this,
 * putting both parts of an entry into one JSON object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

public object ContentAccordionImpl_ResponseAdapter {
  public object ContentAccordion :
      Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentBlockType",
      "id",
      "title",
      "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion {
      // Each field starts as null so that the constructor call below can tell which fields the
      // response never supplied.
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion.Entry>? = null

      // Fields are matched by name, so their order in the JSON does not matter; any selectName
      // result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element, which is what lets Entry.fromJson rewind over
          // it; an empty array gives an empty list.
          3 -> entries =
              Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when contentBlockType, id or entries were not
      // read; only title may stay null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion(
        contentBlockType = contentBlockType!!,
        id = id!!,
        title = title,
        entries = entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("entries")
      // The obj wrapper opens and closes each entry object, because Entry.toJson writes only names
      // and values.
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  /**
   * Reads each accordion entry object twice: first for __typename, then as the ArenaAccordionEntry
   * fragment.
   */
  public object Entry :
      Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion.Entry> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion.Entry {
      var __typename: String? = null
      // Only __typename has a branch here, so the loop stops as soon as selectName returns
      // anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val arenaAccordionEntry = ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the entry object had no __typename.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion.Entry(
        __typename = __typename!!,
        arenaAccordionEntry = arenaAccordionEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentAccordion.Entry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nothing here writes a name or brackets an object, so the fragment's fields land in the
      // same object as __typename, which the caller's obj wrapper opened.
      ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.toJson(writer,
          customScalarAdapters, value.arenaAccordionEntry)
    }
  }
}
