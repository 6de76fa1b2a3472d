/*
 * Defines the Apollo schema descriptor for the SoccerTeam object type, declared as implementing
 * Team.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class SoccerTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SoccerTeam")
        .interfaces(listOf(Team.type))
        .build()
  }
}
