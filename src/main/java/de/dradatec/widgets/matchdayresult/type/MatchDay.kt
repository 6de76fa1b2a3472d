/*
 * Holds the schema descriptor for the GraphQL object type MatchDay, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchDay").build()
  }
}
