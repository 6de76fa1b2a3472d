/*
 * Turns one match state JSON object into MatchDayResultQuery.MatchState1 and writes it back in the
 * same field order. fromJson walks the object field by field through selectName. It hands each
 * value to the adapter for its type and builds the result once no more known names come. toJson
 * writes the five names in a fixed order with the same adapters. Score and time info are nested
 * objects, read and written through the obj() wrappers of their own adapters.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.MatchStateType
import de.dradatec.widgets.matchdayresult.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.MatchStateType_ResponseAdapter

/**
 * The state of the page's own match; reads the same fields as MatchState of the foreign matches.
 */
public object `MatchDayResultQuery_ResponseAdapter$MatchState1` : Adapter<MatchDayResultQuery.MatchState1> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * are keyed to those indices, so 0 is matchStateType and 4 is timeInfo.
   */
  private val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
      "score", "timeInfo")

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState1 {
    var _matchStateType: MatchStateType? = null
    var _completed: Boolean? = null
    var _matchPeriod: MatchPeriod? = null
    var _score: MatchDayResultQuery.Score1? = null
    var _timeInfo: MatchDayResultQuery.TimeInfo1? = null
    // The loop runs until selectName gives a result outside 0..4. Fields may come in any order,
    // and a field sent twice keeps the value read last.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> _score = `MatchDayResultQuery_ResponseAdapter$Score1`.obj().fromJson(reader, customScalarAdapters)
        4 -> _timeInfo = MatchDayResultQuery_ResponseAdapter_TimeInfo1.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only matchPeriod may stay null. A missing matchStateType, completed, score or timeInfo makes
    // its !! throw NullPointerException; for example, an object with no completed field fails here
    // even if everything else is present.
    return MatchDayResultQuery.MatchState1(
      matchStateType = _matchStateType!!,
      completed = _completed!!,
      matchPeriod = _matchPeriod,
      score = _score!!,
      timeInfo = _timeInfo!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.MatchState1) {
    writer.name("matchStateType")
    MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    writer.name("matchPeriod")
    MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
    writer.name("score")
    `MatchDayResultQuery_ResponseAdapter$Score1`.obj().toJson(writer, customScalarAdapters, value.score)
    writer.name("timeInfo")
    MatchDayResultQuery_ResponseAdapter_TimeInfo1.obj().toJson(writer, customScalarAdapters, value.timeInfo)
  }
}
