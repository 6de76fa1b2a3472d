/*
 * Declares the GraphQL object type YouTube for Apollo as implementing both the ContentBlock and
 * Embeddable interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class YouTube {
  companion object {
    val type: ObjectType = ObjectType.Builder("YouTube")
        .interfaces(listOf(ContentBlock.type, Embeddable.type))
        .build()
  }
}
