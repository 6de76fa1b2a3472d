/*
 * Describes the GraphQL object type YouTube, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class YouTube {
  companion object {
    val type: ObjectType = ObjectType.Builder("YouTube")
        .interfaces(listOf(ContentBlock.type, Embeddable.type))
        .build()
  }
}
