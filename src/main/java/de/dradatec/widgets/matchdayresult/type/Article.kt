/*
 * Describes the GraphQL object type Article to Apollo and lists PageMeta as an interface it
 * implements.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType.Builder("Article")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
