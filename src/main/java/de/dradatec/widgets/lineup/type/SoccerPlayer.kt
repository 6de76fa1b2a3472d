/*
 * Declares the GraphQL object type SoccerPlayer, listed as implementing both the Player and
 * TeamMember interface types.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class SoccerPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SoccerPlayer")
        .interfaces(listOf(Player.type, TeamMember.type))
        .build()
  }
}
