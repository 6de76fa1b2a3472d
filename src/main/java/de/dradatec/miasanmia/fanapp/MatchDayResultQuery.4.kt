package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query

class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
  /**
   * url is typed Any, so callers must check or cast its runtime type before use.
   */
  data class Logo3(
    val url: Any
  )

  data class Logo4(
    val url: Any
  )

  data class Logo5(
    val url: Any
  )

  data class Match1(
    val id: String,
    val matchState: MatchState2,
    val kickoff: Kickoff2,
    val selectedData: SelectedData2
  )

  data class MatchDayData2(
    val key: String,
    val value: String
  )

  /**
   * Attendance, stadium, home and away may be null; goals, ticketLinks and relatedMatches are
   * never null but may be empty.
   */
  data class Match(
    val attendance: Int?,
    val id: String,
    val kickoff: Kickoff1,
    val stadium: String?,
    val home: Home1?,
    val away: Away1?,
    val ticketLinks: List<TicketLink>,
    val selectedData: SelectedData1,
    val tvBroadcasts: List<String>,
    val goals: List<Goal1>,
    val matchState: MatchState1,
    val relatedMatches: List<RelatedMatch>
  )

  data class MatchDayData1(
    val key: String,
    val value: String
  )

  data class MatchDayData(
    val key: String,
    val value: String
  )
}
