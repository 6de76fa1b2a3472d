/*
 * Holds the schema descriptor for the GraphQL object type MatchSubPage, listing PageMeta.type as
 * its interface.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchSubPage").interfaces(listOf(PageMeta.type)).build()
  }
}
