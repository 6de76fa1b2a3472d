/*
 * Holds the Apollo InterfaceType descriptor named TeamMember, which SoccerPlayer declares it
 * implements.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class TeamMember {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TeamMember").build()
  }
}
