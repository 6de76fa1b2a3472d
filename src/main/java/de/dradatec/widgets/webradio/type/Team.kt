/*
 * Holds the Team interface type that SoccerTeam declares among its interfaces.
 */
package de.dradatec.widgets.webradio.type

public class Team {
  public companion object {
    public val type: com.apollographql.apollo3.api.InterfaceType =
        com.apollographql.apollo3.api.InterfaceType.Builder("Team").build()
  }
}
