/*
 * Declares the GraphQL interface type Team, which SoccerTeam implements here.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Team").build()
  }
}
