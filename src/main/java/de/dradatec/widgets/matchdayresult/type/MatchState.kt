/*
 * Holds the schema descriptor for the GraphQL object type MatchState, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchState() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchState").build()
  }
}
