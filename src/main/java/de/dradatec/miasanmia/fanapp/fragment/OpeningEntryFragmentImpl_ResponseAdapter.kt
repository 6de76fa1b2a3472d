/*
 * Converts OpeningEntryFragment values to and from JSON for Apollo. The outer adapter reads the
 * entry's scalar fields and hands the timeRanges array to the TimeRange adapter. That adapter is
 * wrapped by obj() and list(), so each array element is read as its own object. Both fromJson
 * methods expect the reader to be inside an object that is already open. Both toJson methods write
 * only name–value pairs and leave the enclosing braces to the caller.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object OpeningEntryFragmentImpl_ResponseAdapter {
  object OpeningEntryFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment> {
    /**
     * Order matters: selectName returns the position of a matched key in this list, and the when
     * branches in fromJson map those positions to fields by number. Reordering the list without
     * the branches mixes the fields up.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "additionalInfo",
      "label",
      "timeRanges"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment {
      var _id: String? = null
      var _additionalInfo: String? = null
      var _label: String? = null
      var _timeRanges: List<de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment.TimeRange>? = null
      // Keys may arrive in any order, and any index outside 0..3 ends the loop. A repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeRanges = TimeRange.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, label or timeRanges throws NullPointerException here. Only additionalInfo
      // may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment(
        id = _id!!,
        additionalInfo = _additionalInfo,
        label = _label!!,
        timeRanges = _timeRanges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment) {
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

  object TimeRange : Adapter<de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment.TimeRange> {
    val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "end"
    )


    /**
     * start and end are kept untyped, as whatever AnyAdapter decodes. If either key is absent, the
     * !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment.TimeRange {
      var _start: Any? = null
      var _end: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment.TimeRange(
        start = _start!!,
        end = _end!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment.TimeRange) {
      writer.name("start")
      AnyAdapter.toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }
}
