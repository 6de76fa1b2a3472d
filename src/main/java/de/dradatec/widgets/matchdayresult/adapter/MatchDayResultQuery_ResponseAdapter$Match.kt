package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

public object `MatchDayResultQuery_ResponseAdapter$Match` : Adapter<MatchDayResultQuery.Match> {
  /**
   * fromJson maps each selectName index to the branch with that number. Inserting or reordering a
   * name here shifts every later index, so the branches must change with it.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id", 
    "kickoff", 
    "stadium", 
    "attendance", 
    "home", 
    "away", 
    "ticketLinks", 
    "selectedData", 
    "tvBroadcasts", 
    "goals", 
    "matchState"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Match {
    var _id: String? = null
    var _kickoff: MatchDayResultQuery.Kickoff1? = null
    var _stadium: String? = null
    var _attendance: Int? = null
    var _home: MatchDayResultQuery.Home1? = null
    var _away: MatchDayResultQuery.Away1? = null
    var _ticketLinks: List<MatchDayResultQuery.TicketLink>? = null
    var _selectedData: MatchDayResultQuery.SelectedData1? = null
    var _tvBroadcasts: List<String>? = null
    var _goals: List<MatchDayResultQuery.Goal1>? = null
    var _matchState: MatchDayResultQuery.MatchState1? = null
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and an index
    // outside 0..10 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _kickoff =
            MatchDayResultQuery_ResponseAdapter.Kickoff1.obj().fromJson(reader,
                customScalarAdapters)
        2 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _home = MatchDayResultQuery_ResponseAdapter.Home1.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> _away = MatchDayResultQuery_ResponseAdapter.Away1.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> _ticketLinks =
            MatchDayResultQuery_ResponseAdapter_TicketLink.obj().list().fromJson(reader,
                customScalarAdapters)
        7 -> _selectedData =
            `MatchDayResultQuery_ResponseAdapter$SelectedData1`.obj().fromJson(reader,
                customScalarAdapters)
        // The list elements go through StringAdapter, not the nullable one, so every broadcast
        // entry is a non-null string.
        8 -> _tvBroadcasts =
            StringAdapter.list().fromJson(reader, customScalarAdapters)
        9 -> _goals =
            MatchDayResultQuery_ResponseAdapter_Goal1.obj().list().fromJson(reader,
                customScalarAdapters)
        10 -> _matchState =
            `MatchDayResultQuery_ResponseAdapter$MatchState1`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Only stadium, attendance, home and away may be absent. Any other missing key leaves its var
    // null, and its !! throws NullPointerException. Empty lists pass for ticketLinks, tvBroadcasts
    // and goals.
    return MatchDayResultQuery.Match(
      id = _id!!,
      kickoff = _kickoff!!,
      stadium = _stadium,
      attendance = _attendance,
      home = _home,
      away = _away,
      ticketLinks = _ticketLinks!!,
      selectedData = _selectedData!!,
      tvBroadcasts = _tvBroadcasts!!,
      goals = _goals!!,
      matchState = _matchState!!
    )
  }

  /**
   * Writes every key in RESPONSE_NAMES order. Nullable fields are written even when null, as JSON
   * null. No braces are written, so the caller wraps the object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.Match
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("kickoff")
    MatchDayResultQuery_ResponseAdapter.Kickoff1.obj().toJson(writer, customScalarAdapters,
        value.kickoff)
    writer.name("stadium")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
    writer.name("attendance")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
    writer.name("home")
    MatchDayResultQuery_ResponseAdapter.Home1.obj().nullable().toJson(writer,
        customScalarAdapters, value.home)
    writer.name("away")
    MatchDayResultQuery_ResponseAdapter.Away1.obj().nullable().toJson(writer,
        customScalarAdapters, value.away)
    writer.name("ticketLinks")
    MatchDayResultQuery_ResponseAdapter_TicketLink.obj().list().toJson(writer,
        customScalarAdapters, value.ticketLinks)
    writer.name("selectedData")
    `MatchDayResultQuery_ResponseAdapter$SelectedData1`.obj().toJson(writer,
        customScalarAdapters, value.selectedData)
    writer.name("tvBroadcasts")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tvBroadcasts)
    writer.name("goals")
    MatchDayResultQuery_ResponseAdapter_Goal1.obj().list().toJson(writer,
        customScalarAdapters, value.goals)
    writer.name("matchState")
    `MatchDayResultQuery_ResponseAdapter$MatchState1`.obj().toJson(writer,
        customScalarAdapters, value.matchState)
  }
}
