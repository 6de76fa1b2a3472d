/*
 * Declares the GraphQL object type SoccerTeam, listed as implementing the Team interface type.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SoccerTeam")
        .interfaces(listOf(Team.type))
        .build()
  }
}
