/*
 * Declares the GraphQL object type Article, implementing the PageMeta interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType.Builder("Article").interfaces(listOf(PageMeta.type)).build()
  }
}
