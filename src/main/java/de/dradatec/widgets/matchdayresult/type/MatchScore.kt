/*
 * Holds the schema descriptor for the GraphQL object type MatchScore, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchScore() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchScore").build()
  }
}
