/*
 * Maps the same home, away and pastPeriod layout as the Score adapter, but to
 * MatchDayResultQuery.Score1. The two adapters read and write their fields in exactly the same
 * way.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object `MatchDayResultQuery_ResponseAdapter$Score1` : Adapter<MatchDayResultQuery.Score1> {
  private val RESPONSE_NAMES: List<String> = listOf("home", "away", "pastPeriod")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Score1 {
    var home: String? = null
    var away: String? = null
    var pastPeriod: String? = null
    while (true) {
      // The reader must already be inside the object. A repeated key overwrites the earlier value,
      // and any index other than 0 to 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.Score1(
      home = home!!,
      away = away!!,
      pastPeriod = pastPeriod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.Score1
  ) {
    // Only field names and values are written, never beginObject or endObject, so the caller must
    // open the object before this call and close it afterwards.
    writer.name("home")
    StringAdapter.toJson(writer, customScalarAdapters, value.home)
    writer.name("away")
    StringAdapter.toJson(writer, customScalarAdapters, value.away)
    writer.name("pastPeriod")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
  }
}
