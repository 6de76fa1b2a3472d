/*
 * Declares the GraphQL object type Article, which implements the PageMeta interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Article")
        .interfaces(listOf(PageMeta.type)).build()
  }
}
