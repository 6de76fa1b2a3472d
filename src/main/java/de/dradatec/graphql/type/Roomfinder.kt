/*
 * Describes Roomfinder as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Roomfinder {
  companion object {
    val type: ObjectType = ObjectType.Builder("Roomfinder").interfaces(listOf(ContentBlock.type)).build()
  }
}
