/*
 * Describes the GraphQL object type SoccerPlayerPage, which implements both the PageMeta and the
 * Player interface descriptors.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SoccerPlayerPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerPlayerPage").interfaces(listOf(de.dradatec.graphql.type.PageMeta.type,
        de.dradatec.graphql.type.Player.type)).build()
  }
}
