/*
 * Holds the schema descriptor for the GraphQL object type MatchDayStandings, listing
 * Standings.type as the interface it implements.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchDayStandings").interfaces(listOf(Standings.type)).build()
  }
}
