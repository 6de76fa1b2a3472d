/*
 * Reads and writes MatchDayResultQuery.MatchDayData1 as a JSON object with string fields key and
 * value, in the same way as the MatchDayData adapter. Field order is free when reading but fixed
 * as key then value when writing. The caller opens and closes the surrounding object.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

public object `MatchDayResultQuery_ResponseAdapter$MatchDayData1` : Adapter<MatchDayResultQuery.MatchDayData1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "key", 
    "value"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.MatchDayData1 {
    var _key: String? = null
    var _value: String? = null
    // Positions 0 and 1 of RESPONSE_NAMES select key and value; a later duplicate name overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when key or value was absent, so a partial object never yields a MatchDayData1.
    return MatchDayResultQuery.MatchDayData1(
      key = _key!!,
      value = _value!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.MatchDayData1
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
