/*
 * Holds the Apollo InterfaceType descriptor named Team, which SoccerTeam and SoccerTeamPage
 * declare they implement.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
