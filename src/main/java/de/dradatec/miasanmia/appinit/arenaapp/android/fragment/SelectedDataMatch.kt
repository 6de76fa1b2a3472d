/*
 * Holds one GraphQL fragment result as Apollo Executable.Data: four selected objects, of which
 * only seasonData is non-nullable, each keeping its __typename alongside a kV value parsed from
 * the same JSON object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class SelectedDataMatch(
  val competitionData: CompetitionData?,
  val matchDayData: MatchDayData?,
  val seasonData: SeasonData,
  val teamData: TeamData?
) : Executable.Data {
  data class CompetitionData(
    val __typename: String,
    val kV: KV
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV
  )

  data class SeasonData(
    val __typename: String,
    val kV: KV
  )

  data class TeamData(
    val __typename: String,
    val kV: KV
  )
}
