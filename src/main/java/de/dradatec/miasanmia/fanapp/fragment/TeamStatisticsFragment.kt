/*
 * Holds a team's statistics and per-player statistics, read through Apollo's Fragment.Data, as
 * nested immutable data classes.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamStatisticsFragment(
  val teamStatisticsDetails: TeamStatisticsDetails?,
  val playersStatistics: List<PlayersStatistic>
) : Fragment.Data {
  /**
   * Every figure is nullable, so callers must handle a missing value rather than assume zero.
   */
  data class TeamStatisticsDetails(
    val corners: Int?,
    val crosses: Int?,
    val duelQuote: Double?,
    val fouls: Int?,
    val offsides: Int?,
    val passes: Int?,
    val possession: Double?,
    val totalScoringAttempt: Int?,
    val totalShots: Int?
  )

  /**
   * The player is required, but that player's figures may be null.
   */
  data class PlayersStatistic(
    val player: Player,
    val playerStatisticsDetails: PlayerStatisticsDetails?
  )

  /**
   * __typename carries the GraphQL type name alongside the nested player fragment.
   */
  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  data class PlayerStatisticsDetails(
    val totalScoringAttempts: Int?,
    val duelsWon: Int?,
    val touches: Int?,
    val wasFouled: Int?
  )
}
