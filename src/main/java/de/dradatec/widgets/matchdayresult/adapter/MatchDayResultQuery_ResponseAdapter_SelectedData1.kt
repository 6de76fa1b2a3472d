/*
 * Reads and writes the object holding matchDayData and competitionData, handing each one to its
 * own object adapter. Both fields are optional: a missing key or a JSON null leaves the field
 * null, so neither is required for fromJson to return a value.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object `MatchDayResultQuery_ResponseAdapter$SelectedData1` : Adapter<MatchDayResultQuery.SelectedData1> {
  private val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.SelectedData1 {
    var matchDayData: MatchDayResultQuery.MatchDayData1? = null
    var competitionData: MatchDayResultQuery.CompetitionData1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around the inner adapter. nullable() passes a
        // JSON null through as null before obj() is reached.
        0 -> matchDayData =
            `MatchDayResultQuery_ResponseAdapter$MatchDayData1`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> competitionData =
            MatchDayResultQuery_ResponseAdapter.CompetitionData1.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.SelectedData1(
      matchDayData = matchDayData,
      competitionData = competitionData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.SelectedData1
  ) {
    // toJson always writes both names, and the nullable() wrapper writes a null field as JSON null
    // rather than leaving it out.
    writer.name("matchDayData")
    `MatchDayResultQuery_ResponseAdapter$MatchDayData1`.obj().nullable().toJson(writer, customScalarAdapters,
        value.matchDayData)
    writer.name("competitionData")
    MatchDayResultQuery_ResponseAdapter.CompetitionData1.obj().nullable().toJson(writer, customScalarAdapters,
        value.competitionData)
  }
}
