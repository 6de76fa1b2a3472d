/*
 * Declares the SoccerTeam object type, which implements the Team interface and types both the home
 * and away fields.
 */
package de.dradatec.widgets.webradio.type

public class SoccerTeam {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("SoccerTeam")
          .interfaces(listOf(Team.type))
          .build()
  }
}
