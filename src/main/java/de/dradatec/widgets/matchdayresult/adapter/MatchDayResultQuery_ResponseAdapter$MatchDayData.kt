/*
 * Maps a JSON object with string fields key and value to and from
 * MatchDayResultQuery.MatchDayData. fromJson accepts the two names in either order, while toJson
 * always writes key first and then value. Neither method opens or closes the object, so the caller
 * must bracket each call.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

public object `MatchDayResultQuery_ResponseAdapter$MatchDayData` : Adapter<MatchDayResultQuery.MatchDayData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "key", 
    "value"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.MatchDayData {
    var _key: String? = null
    var _value: String? = null
    // Index 0 fills key and index 1 fills value, following RESPONSE_NAMES; any other selectName
    // result ends the loop, and a repeated name keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: for example, an object holding only key throws here on value.
    return MatchDayResultQuery.MatchDayData(
      key = _key!!,
      value = _value!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.MatchDayData
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
