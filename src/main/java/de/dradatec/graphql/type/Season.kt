/*
 * Holds the descriptor for the GraphQL object type Season, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Season {
  companion object {
    val type: ObjectType = ObjectType.Builder("Season").build()
  }
}
