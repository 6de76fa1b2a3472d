/*
 * Describes the GraphQL object type SoccerTeamPage, which implements both the PageMeta and the
 * Team interface descriptors.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeamPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerTeamPage").interfaces(listOf(de.dradatec.graphql.type.PageMeta.type,
        de.dradatec.graphql.type.Team.type)).build()
  }
}
