/*
 * Converts a Goal1 entry to and from JSON, using the Team1 and Player1 adapters for the nested
 * objects. StringAdapter handles the minute and GoalType_ResponseAdapter handles the goal type.
 * Keys may arrive in any order while reading, because each one lands in its own slot. toJson emits
 * them team, player, minute, goalType, starting inside an object that the caller has begun.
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

object MatchDayResultQuery_ResponseAdapter_Goal1 : Adapter<MatchDayResultQuery.Goal1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "team",
    "player",
    "minute",
    "goalType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Goal1 {
    var _team: MatchDayResultQuery.Team1? = null
    var _player: MatchDayResultQuery.Player1? = null
    var _minute: String? = null
    var _goalType: GoalType? = null

    while (true) {
      // selectName gives the key's index in RESPONSE_NAMES; for example, "minute" yields 2. When
      // it returns something other than 0 to 3, the object has no more listed keys for this loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _team = MatchDayResultQuery_ResponseAdapter_Team1.obj().fromJson(reader, customScalarAdapters)
        1 -> _player = MatchDayResultQuery_ResponseAdapter_Player1.obj().fromJson(reader, customScalarAdapters)
        2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four values are required. A missing key leaves its slot null, and !! then throws instead
    // of returning an incomplete Goal1.
    return MatchDayResultQuery.Goal1(
      team = _team!!,
      player = _player!!,
      minute = _minute!!,
      goalType = _goalType!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Goal1) {
    writer.name("team")
    MatchDayResultQuery_ResponseAdapter_Team1.obj().toJson(writer, customScalarAdapters, value.team)
    writer.name("player")
    MatchDayResultQuery_ResponseAdapter_Player1.obj().toJson(writer, customScalarAdapters, value.player)
    writer.name("minute")
    StringAdapter.toJson(writer, customScalarAdapters, value.minute)
    writer.name("goalType")
    GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
  }
}
