/*
 * Apollo fragment data made of four wrappers, each pairing a GraphQL __typename with a KV value.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectedDataMatch(
  val competitionData: CompetitionData?,
  val matchDayData: MatchDayData?,
  val seasonData: SeasonData,
  val teamData: TeamData?
) : Fragment.Data {
  data class CompetitionData(
    val __typename: String,
    val kV: KV
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV
  )

  /**
   * The only wrapper the parent requires; competition, match day and team may be null.
   */
  data class SeasonData(
    val __typename: String,
    val kV: KV
  )

  data class TeamData(
    val __typename: String,
    val kV: KV
  )
}
