/*
 * Converts OpeningHoursFragment values to and from JSON for Apollo. fromJson reads keys, in any
 * order, from an object the caller has already opened. toJson writes the five name–value pairs
 * without braces.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpeningHoursFragmentImpl_ResponseAdapter {
  object OpeningHoursFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.OpeningHoursFragment> {
    /**
     * The indices in this list match the when branches in fromJson, so the list order and the
     * branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subtitle",
      "date",
      "additionalInfo"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.OpeningHoursFragment {
      var _id: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _date: Any? = null
      var _additionalInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // date goes through NullableAnyAdapter, so it stays untyped, as whatever that adapter
          // decodes, and null is allowed.
          3 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!, so a response lacking it throws NullPointerException instead of
      // yielding a fragment. Every other field may be absent or null.
      return de.dradatec.miasanmia.fanapp.fragment.OpeningHoursFragment(
        id = _id!!,
        title = _title,
        subtitle = _subtitle,
        date = _date,
        additionalInfo = _additionalInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.OpeningHoursFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("additionalInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
    }
  }
}
