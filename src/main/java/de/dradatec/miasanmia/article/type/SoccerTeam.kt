/*
 * Describes the GraphQL object type SoccerTeam, which implements the Team interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerTeam")
        .interfaces(listOf(Team.type))
        .build()
  }
}
