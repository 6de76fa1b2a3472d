package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * Both children are optional, so an absent key leaves that property null instead of failing.
 */
object `MatchDayResultQuery_ResponseAdapter$SelectedData` : Adapter<MatchDayResultQuery.SelectedData> {
  /**
   * The index in this list picks the when branch, so the order must match the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.SelectedData {
    var matchDayData: MatchDayResultQuery.MatchDayData? = null
    var competitionData: MatchDayResultQuery.CompetitionData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested object, and nullable() accepts a JSON null in its place.
        0 -> matchDayData =
            `MatchDayResultQuery_ResponseAdapter$MatchDayData`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> competitionData =
            MatchDayResultQuery_ResponseAdapter.CompetitionData.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No !! here: both properties are nullable, so an empty object yields two nulls.
    return MatchDayResultQuery.SelectedData(
      matchDayData = matchDayData,
      competitionData = competitionData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.SelectedData
  ) {
    // Both names are always written. A null property goes out as null.
    writer.name("matchDayData")
    `MatchDayResultQuery_ResponseAdapter$MatchDayData`.obj().nullable().toJson(writer, customScalarAdapters,
        value.matchDayData)
    writer.name("competitionData")
    MatchDayResultQuery_ResponseAdapter.CompetitionData.obj().nullable().toJson(writer, customScalarAdapters,
        value.competitionData)
  }
}
