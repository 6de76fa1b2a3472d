/*
 * Holds the schema descriptor for the GraphQL object type Match, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class Match() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Match").build()
  }
}
