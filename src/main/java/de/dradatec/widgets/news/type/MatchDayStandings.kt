/*
 * Declares MatchDayStandings, implementing Standings and listed in the MatchSubPageData union.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDayStandings").interfaces(
        listOf(Standings.type)
      ).build()
  }
}
