/*
 * Converts accordion fragments between JSON and the data classes. The accordion adapter reads id,
 * a nullable title and an entries array, and hands each element to the Entry adapter. Entry reads
 * __typename, then rewinds and lets the accordion entry adapter parse the same object again. For
 * that rewind to work, each entry is wrapped with obj(true), which buffers it. Required fields are
 * forced with !! once the key loop ends, and toJson writes keys in the order they are listed.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("unused", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "ObjectPropertyName", "UnnecessaryVariable")
object FanappContentAccordionImpl_ResponseAdapter {
  object FanappContentAccordion : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentAccordion> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentAccordion {
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.graphql.fragments.fragment.FanappContentAccordion.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers every element so Entry.fromJson can read it twice, and list() maps
          // the array one element at a time.
          2 -> entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title may be absent; a missing id or entries makes !! throw, while an empty entries
      // array gives an empty list.
      return de.dradatec.graphql.fragments.fragment.FanappContentAccordion(
        id = id!!,
        title = title,
        entries = entries!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentAccordion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("entries")
      // Uses the same obj(true).list() wrapping as reading so both directions agree on the entry
      // shape.
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentAccordion.Entry> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentAccordion.Entry {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the accordion entry fragment fields
      reader.rewind()
      // The entry adapter starts again at the object's first key, so __typename is visible to it
      // as well.
      val fanappArenaAccordionEntry = FanappArenaAccordionEntryImpl_ResponseAdapter.FanappArenaAccordionEntry.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentAccordion.Entry(
        __typename = __typename!!,
        fanappArenaAccordionEntry = fanappArenaAccordionEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappContentAccordion.Entry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The entry fragment's fields go into the same JSON object as __typename, which matches the
      // flat shape read in fromJson.
      FanappArenaAccordionEntryImpl_ResponseAdapter.FanappArenaAccordionEntry.toJson(writer, customScalarAdapters,
          value.fanappArenaAccordionEntry)
    }
  }
}
