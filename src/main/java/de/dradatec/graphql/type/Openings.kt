/*
 * Holds the descriptor for the GraphQL object type Openings, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Openings {
  companion object {
    val type: ObjectType = ObjectType.Builder("Openings").build()
  }
}
