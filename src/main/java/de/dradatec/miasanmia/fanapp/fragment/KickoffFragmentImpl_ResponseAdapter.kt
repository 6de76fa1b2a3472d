/*
 * Reads and writes the JSON form of KickoffFragment, keeping both dates as the untyped values
 * AnyAdapter produces rather than as a date type. fromJson collects the two keys in any order, and
 * toJson writes them back in RESPONSE_NAMES order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object KickoffFragmentImpl_ResponseAdapter {
  public object KickoffFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.KickoffFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "endDate"
    )

    /**
     * If startDate is missing or null, the !! throws a NullPointerException. endDate may be absent
     * or JSON null and then becomes null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.KickoffFragment {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.KickoffFragment(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    /**
     * endDate is written even when it is null, as JSON null, so the output always carries both
     * keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.KickoffFragment
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
