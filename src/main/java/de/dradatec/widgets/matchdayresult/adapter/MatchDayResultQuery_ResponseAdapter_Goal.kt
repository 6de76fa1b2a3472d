/*
 * Reads and writes one Goal entry. The nested team and player objects go to their own adapters
 * through obj(), minute goes to StringAdapter and goalType goes to GoalType_ResponseAdapter.
 * fromJson fills four local slots in whatever order the keys arrive, then builds the Goal. toJson
 * writes the four keys in a fixed order into an object that the caller has already opened.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.adapter.GoalType_ResponseAdapter

object MatchDayResultQuery_ResponseAdapter_Goal : Adapter<MatchDayResultQuery.Goal> {
  /**
   * The position of each name here is its case number in fromJson, so any change to this order
   * must also be made in the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "team",
    "player",
    "minute",
    "goalType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Goal {
    var _team: MatchDayResultQuery.Team? = null
    var _player: MatchDayResultQuery.Player? = null
    var _minute: String? = null
    var _goalType: GoalType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _team = MatchDayResultQuery_ResponseAdapter_Team.obj().fromJson(reader, customScalarAdapters)
        1 -> _player = MatchDayResultQuery_ResponseAdapter_Player.obj().fromJson(reader, customScalarAdapters)
        2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its key never appeared, so a Goal missing any of
    // its four fields fails instead of being built with gaps.
    return MatchDayResultQuery.Goal(
      team = _team!!,
      player = _player!!,
      minute = _minute!!,
      goalType = _goalType!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Goal) {
    writer.name("team")
    MatchDayResultQuery_ResponseAdapter_Team.obj().toJson(writer, customScalarAdapters, value.team)
    writer.name("player")
    MatchDayResultQuery_ResponseAdapter_Player.obj().toJson(writer, customScalarAdapters, value.player)
    writer.name("minute")
    StringAdapter.toJson(writer, customScalarAdapters, value.minute)
    writer.name("goalType")
    GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
  }
}
