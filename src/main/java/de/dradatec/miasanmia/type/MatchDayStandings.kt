/*
 * Declares the GraphQL object type MatchDayStandings, listed as implementing the Standings
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDayStandings")
      .interfaces(listOf(Standings.type))
      .build()
  }
}
