/*
 * Describes Newsletter as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Newsletter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Newsletter").interfaces(listOf(ContentBlock.type)).build()
  }
}
