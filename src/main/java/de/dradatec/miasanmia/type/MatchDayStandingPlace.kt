/*
 * Declares the GraphQL object type MatchDayStandingPlace, listed as implementing the StandingPlace
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDayStandingPlace {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDayStandingPlace")
      .interfaces(listOf(StandingPlace.type))
      .build()
  }
}
