/*
 * Holds the Apollo ObjectType descriptor for SoccerPlayerPage, which lists PageMeta as an
 * interface type alongside Player.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * SoccerPlayerPage implements the Player interface.
 */
public class SoccerPlayerPage {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SoccerPlayerPage").interfaces(listOf(
        PageMeta.type, Player.type)).build()
  }
}
