/*
 * Describes the GraphQL object type SoccerTeam as an implementation of the Team interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerTeam").interfaces(listOf(de.dradatec.graphql.type.Team.type)).build()
  }
}
