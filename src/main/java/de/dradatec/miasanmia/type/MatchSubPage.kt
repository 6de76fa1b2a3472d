/*
 * Holds the schema descriptor for the GraphQL object type MatchSubPage, declared as implementing
 * the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchSubPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
