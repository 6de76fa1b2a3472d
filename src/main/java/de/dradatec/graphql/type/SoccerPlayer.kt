/*
 * Describes the GraphQL object type SoccerPlayer, which implements both the Player and the
 * TeamMember interface descriptors.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SoccerPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerPlayer").interfaces(listOf(de.dradatec.graphql.type.Player.type,
        de.dradatec.graphql.type.TeamMember.type)).build()
  }
}
