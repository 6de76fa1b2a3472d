/*
 * Holds the GraphQL interface type TeamMember, which SoccerPlayer lists as its second interface.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class TeamMember {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TeamMember").build()
  }
}
