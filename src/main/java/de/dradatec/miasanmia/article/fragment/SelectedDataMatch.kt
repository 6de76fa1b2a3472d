/*
 * Holds selected competition, match day, season and team data, of which only seasonData is
 * non-null, and each nested entry pairs a __typename with a KV fragment.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable

data class SelectedDataMatch(
  val competitionData: CompetitionData?,
  val matchDayData: MatchDayData?,
  val seasonData: SeasonData,
  val teamData: TeamData?
) : Executable.Data {
  data class TeamData(
    val __typename: String,
    val kV: KV
  )

  data class CompetitionData(
    val __typename: String,
    val kV: KV
  )

  data class SeasonData(
    val __typename: String,
    val kV: KV
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV
  )
}
