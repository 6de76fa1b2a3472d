/*
 * Holds the schema descriptor for the GraphQL interface type PageMeta, which MatchSubPage lists.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta() {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PageMeta").build()
  }
}
