/*
 * Declares the GraphQL object type MatchSubPage, listed as implementing the PageMeta interface
 * type.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchSubPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
