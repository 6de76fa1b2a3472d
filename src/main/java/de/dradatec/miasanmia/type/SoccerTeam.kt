/*
 * Holds the Apollo ObjectType descriptor for SoccerTeam, declared as implementing the Team
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SoccerTeam {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SoccerTeam").interfaces(listOf(
        Team.type)).build()
  }
}
