/*
 * Holds the schema descriptor for the GraphQL object type MatchPage, built with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchPage").build()
  }
}
