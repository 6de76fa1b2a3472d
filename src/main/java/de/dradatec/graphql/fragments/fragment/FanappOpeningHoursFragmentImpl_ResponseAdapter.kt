/*
 * Converts the opening-hours fragment between Apollo JSON and FanappOpeningHoursFragment. fromJson
 * reads fields in any order, and toJson writes them back in RESPONSE_NAMES order. Only id is
 * required, and every other field may be null or absent.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappOpeningHoursFragmentImpl_ResponseAdapter {
  object FanappOpeningHoursFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment> {
    /**
     * selectName returns positions in this list, so the branches in fromJson must follow the same
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "date",
      "additionalInfo",
      "title",
      "subtitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment {
      var _id: String? = null
      // date has no fixed type: NullableAnyAdapter keeps whatever JSON value arrives, and toJson
      // writes it back through the same adapter.
      var _date: Any? = null
      var _additionalInfo: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _additionalInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"7","title":"Mon"} the result has id 7, title Mon and every other field null; if
      // id is missing, the !! throws.
      return de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment(
        id = _id!!,
        date = _date,
        additionalInfo = _additionalInfo,
        title = _title,
        subtitle = _subtitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("additionalInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }
}
