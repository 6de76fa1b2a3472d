/*
 * Holds the GraphQL interface type Team, which SoccerTeam lists as its only interface.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
