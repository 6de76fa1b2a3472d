/*
 * Converts the fact box fragment between JSON and its Kotlin data classes in both directions. The
 * outer adapter reads the four top-level fields and hands titleRow and each element of entryRows
 * to the TitleRow and EntryRow adapters, wrapped by obj(true) and, for entries, list(). TitleRow
 * and EntryRow follow the same pattern: read __typename, rewind the reader to the start of the
 * same object, then pass the whole object to the table-row fragment adapter. The rewind depends on
 * obj(true), which buffers each nested object.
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

object FanappFactBoxFragmentImpl_ResponseAdapter {
  object FanappFactBoxFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment> {
    /**
     * The position of each name in this list is the number that selectName returns, and the when
     * branches below depend on that order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "titleRow",
      "entryRows",
    )

    /**
     * Fields may arrive in any order, so each one is kept in a nullable local and checked only
     * after the loop. A missing id, titleRow or entryRows throws at the !! below, while a missing
     * title simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment {
      var _id: String? = null
      var _title: String? = null
      var _titleRow: de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.TitleRow? = null
      var _entryRows: List<de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.EntryRow>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TitleRow.fromJson can rewind over it.
          2 -> _titleRow = TitleRow.obj(
              true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array one element at a time. For example, an array of two row
          // objects becomes a two-item list, and EntryRow builds each item.
          3 -> _entryRows = EntryRow.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment(
        id = _id!!,
        title = _title,
        titleRow = _titleRow!!,
        entryRows = _entryRows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment
    ) {
      // Writes only the fields, in a fixed order, and never opens or closes an object here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleRow")
      TitleRow.obj(true).toJson(writer, customScalarAdapters, value.titleRow)

      writer.name("entryRows")
      EntryRow.obj(true).list().toJson(writer, customScalarAdapters, value.entryRows)
    }
  }

  object TitleRow : Adapter<de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.TitleRow> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.TitleRow {
      var _fanappArenaFactBoxTableRow: FanappArenaFactBoxTableRow?
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this buffered object, so the fragment adapter reads every field
      // again, including __typename.
      reader.rewind()
      _fanappArenaFactBoxTableRow =
          FanappArenaFactBoxTableRowImpl_ResponseAdapter.FanappArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.TitleRow(
        __typename = __typename!!,
        fanappArenaFactBoxTableRow = _fanappArenaFactBoxTableRow
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.TitleRow
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its own fields into the same object right after __typename,
      // without opening a nested object.
      FanappArenaFactBoxTableRowImpl_ResponseAdapter.FanappArenaFactBoxTableRow.toJson(writer,
          customScalarAdapters, value.fanappArenaFactBoxTableRow)
    }
  }

  /**
   * Uses the same read and write steps as TitleRow, applied to each element of entryRows.
   */
  object EntryRow : Adapter<de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.EntryRow> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.EntryRow {
      var _fanappArenaFactBoxTableRow: FanappArenaFactBoxTableRow?
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in TitleRow, this rewind works only because the caller reads through obj(true).
      reader.rewind()
      _fanappArenaFactBoxTableRow =
          FanappArenaFactBoxTableRowImpl_ResponseAdapter.FanappArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.EntryRow(
        __typename = __typename!!,
        fanappArenaFactBoxTableRow = _fanappArenaFactBoxTableRow
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment.EntryRow
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappArenaFactBoxTableRowImpl_ResponseAdapter.FanappArenaFactBoxTableRow.toJson(writer,
          customScalarAdapters, value.fanappArenaFactBoxTableRow)
    }
  }
}
