/*
 * Declares the GraphQL object type LinkedIn, which implements both the ContentBlock and the
 * Embeddable interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LinkedIn {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkedIn")
        .interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
