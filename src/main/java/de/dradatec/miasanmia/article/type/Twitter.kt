/*
 * Describes the GraphQL object type Twitter, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Twitter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Twitter")
        .interfaces(listOf(ContentBlock.type, Embeddable.type))
        .build()
  }
}
