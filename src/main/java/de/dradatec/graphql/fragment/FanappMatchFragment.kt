/*
 * Holds one match decoded from a GraphQL selection as plain immutable values with no logic; nested
 * classes mirror the nested selections, and both sides embed the shared FanappMatchesTeam
 * fragment.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.ScoreRelevance

data class FanappMatchFragment(
  val id: String,
  val sportsDataId: String?,
  val stadium: String?,
  val attendance: Int?,
  val home: Home?,
  val away: Away?,
  val kickoff: Kickoff,
  val selectedData: SelectedData,
  val matchState: MatchState,
) : Fragment.Data {
  /**
   * Home and Away have the same shape, and either may be absent because the outer fields are
   * nullable.
   */
  data class Home(
    val __typename: String,
    val fanappMatchesTeam: FanappMatchesTeam,
  )

  data class Away(
    val __typename: String,
    val fanappMatchesTeam: FanappMatchesTeam,
  )

  /**
   * Both dates are typed Any, so callers must cast them to whatever type the scalar decodes to.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  data class SelectedData(
    val matchDayData: MatchDayData?,
    val competitionData: CompetitionData?,
  )

  data class MatchState(
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val scoresPerPeriod: List<ScoresPerPeriod>,
    val timeInfo: TimeInfo,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  /**
   * Scores are kept as strings, so parse them before comparing or summing.
   */
  data class ScoresPerPeriod(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?,
  )

  data class TimeInfo(
    val additionalDescriptionLong: String?,
    val additionalDescriptionShort: String?,
    val descriptionLong: String,
    val descriptionShort: String,
    val showClock: Boolean,
  )
}
