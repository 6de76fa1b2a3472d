/*
 * Describes the GraphQL interface type Team, which SoccerTeam implements.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
