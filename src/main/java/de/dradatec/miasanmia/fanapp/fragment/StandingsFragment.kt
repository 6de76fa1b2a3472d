/*
 * Holds one team's row in a standings table as GraphQL fragment data: rank, rank movement, an
 * optional marker, match results, points, a text score difference, and the nested team.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift

data class StandingsFragment(
  val rank: Int,
  val rankShift: RankShift,
  val rankMarker: RankMarker?,
  val matchesWon: Int,
  val matchesLost: Int,
  val matchesDrawn: Int,
  val points: Int,
  val scoreDifference: String,
  val team: Team,
) : Fragment.Data {
  /**
   * The team this standing belongs to
   */
  data class Team(
    val __typename: String,
    val teamFragment: TeamFragment,
  )
}
