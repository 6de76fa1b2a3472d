/*
 * Defines the Apollo schema descriptor for the MatchSubPage object type, declared as implementing
 * PageMeta.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchSubPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
