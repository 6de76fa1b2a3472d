/*
 * Holds the Apollo ObjectType descriptor for SoccerPlayer, which lists Player and TeamMember as
 * its interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerPlayer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SoccerPlayer").interfaces(listOf(
        Player.type, TeamMember.type)).build()
  }
}
