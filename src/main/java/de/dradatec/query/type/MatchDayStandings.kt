/*
 * Defines the Apollo schema descriptor for MatchDayStandings, declared as an implementation of the
 * Standings interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchDayStandings")
        .interfaces(listOf(Standings.type))
        .build()
  }
}
