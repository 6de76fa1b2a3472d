/*
 * Holds the GraphQL object type SoccerTeam, which implements Team, so reading it first builds
 * Team's value.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerTeam").interfaces(listOf(Team.type)).build()
  }
}
