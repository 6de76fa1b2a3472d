/*
 * Describes OpeningHours as a GraphQL object type that implements the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OpeningHours {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpeningHours").interfaces(listOf(ContentBlock.type)).build()
  }
}
