/*
 * Describes the GraphQL object type Article, which implements the PageMeta interface rather than
 * ContentBlock.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Article {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Article")
      .interfaces(listOf(PageMeta.type))
      .build()
  }
}
