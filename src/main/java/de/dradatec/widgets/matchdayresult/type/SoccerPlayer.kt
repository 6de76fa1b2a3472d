/*
 * Holds the GraphQL object type SoccerPlayer, which implements both Player and TeamMember, listed
 * in that order.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class SoccerPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerPlayer").interfaces(listOf(Player.type,
        TeamMember.type)).build()
  }
}
