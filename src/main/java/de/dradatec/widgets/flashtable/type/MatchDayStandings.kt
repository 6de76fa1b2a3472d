/*
 * Declares the MatchDayStandings object type, the only union member that the query's fragment
 * targets.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandings {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDayStandings")
        .build()
  }
}
