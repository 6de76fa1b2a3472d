/*
 * Describes Quote as a GraphQL object type implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Quote {
  companion object {
    val type: ObjectType = ObjectType.Builder("Quote").interfaces(listOf(ContentBlock.type)).build()
  }
}
