/*
 * Reads and writes FanappOpeningEntry JSON, with a second adapter for each time range. The entry
 * adapter collects id, additionalInfo, label and timeRanges by the index that selectName returns.
 * It hands the timeRanges array to TimeRange, wrapped by obj() and list(), so each array element
 * is read in turn. Only additionalInfo may be missing or null; the other fields and both range
 * bounds must be present or construction fails. toJson writes the keys back in list order.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FanappOpeningEntryImpl_ResponseAdapter {
  object FanappOpeningEntry : Adapter<de.dradatec.graphql.fragment.FanappOpeningEntry> {
    /**
     * The positions in this list are the indexes that the when branches in fromJson match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "additionalInfo",
      "label",
      "timeRanges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOpeningEntry {
      var id: String? = null
      var additionalInfo: String? = null
      var label: String? = null
      var timeRanges: List<de.dradatec.graphql.fragment.FanappOpeningEntry.TimeRange>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so additionalInfo stays null when the value
          // is null or the key is absent, and no !! is applied to it below.
          1 -> additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here because TimeRange never rewinds. list() applies
          // it to each array element, so an empty array gives an empty list.
          3 -> timeRanges = TimeRange.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.graphql.fragment.FanappOpeningEntry(
        id = id!!,
        additionalInfo = additionalInfo,
        label = label!!,
        timeRanges = timeRanges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappOpeningEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("additionalInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("timeRanges")
      TimeRange.obj().list().toJson(writer, customScalarAdapters, value.timeRanges)
    }
  }

  object TimeRange : Adapter<de.dradatec.graphql.fragment.FanappOpeningEntry.TimeRange> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "end"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOpeningEntry.TimeRange {
      var start: Any? = null
      var end: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps whatever JSON value arrives, such as a string or a number, untyped. A
          // JSON null leaves start null and makes the !! below throw.
          0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.graphql.fragment.FanappOpeningEntry.TimeRange(
        start = start!!,
        end = end!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappOpeningEntry.TimeRange
    ) {
      writer.name("start")
      AnyAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }
}
