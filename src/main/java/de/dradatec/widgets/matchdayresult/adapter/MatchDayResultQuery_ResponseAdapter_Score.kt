/*
 * Maps a score JSON object with home, away and pastPeriod to MatchDayResultQuery.Score and back.
 * fromJson collects the fields into locals in any order and builds the value after the loop.
 * toJson writes the three fields in a fixed order.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object `MatchDayResultQuery_ResponseAdapter$Score` : Adapter<MatchDayResultQuery.Score> {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson match
   * on that index, so the list and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("home", "away", "pastPeriod")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Score {
    var home: String? = null
    var away: String? = null
    var pastPeriod: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing home or away makes the !! throw, while a missing or null pastPeriod simply stays
    // null.
    return MatchDayResultQuery.Score(
      home = home!!,
      away = away!!,
      pastPeriod = pastPeriod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.Score
  ) {
    writer.name("home")
    StringAdapter.toJson(writer, customScalarAdapters, value.home)
    writer.name("away")
    StringAdapter.toJson(writer, customScalarAdapters, value.away)
    writer.name("pastPeriod")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
  }
}
