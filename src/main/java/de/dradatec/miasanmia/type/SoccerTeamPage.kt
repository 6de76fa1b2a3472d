/*
 * Holds the Apollo ObjectType descriptor for SoccerTeamPage, which lists PageMeta as an interface
 * type alongside Team.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * SoccerTeamPage implements the Team interface.
 */
public class SoccerTeamPage {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "SoccerTeamPage").interfaces(listOf(PageMeta.type,
        Team.type)).build()
  }
}
