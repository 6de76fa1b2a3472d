/*
 * Holds a goal event as GraphQL fragment data: the scoring team with an own-team flag, the
 * scorer's names, the minute as text and the goal type.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.GoalType

data class GoalFragment(
  val team: Team,
  val player: Player,
  val minute: String,
  val goalType: GoalType,
) : Fragment.Data {
  data class Team(
    val teamId: String,
    val ownTeam: Boolean,
  )

  data class Player(
    val name: String,
    val knownName: String?,
  )
}
