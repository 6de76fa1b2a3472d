/*
 * Describes News as a GraphQL object type implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class News {
  companion object {
    val type: ObjectType = ObjectType.Builder("News").interfaces(listOf(ContentBlock.type)).build()
  }
}
