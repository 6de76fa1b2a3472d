/*
 * Declares the MatchDayStandingPlace object type, a single row inside a totalStandings list.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandingPlace {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDayStandingPlace")
        .build()
  }
}
