/*
 * Holds the descriptor for the GraphQL object type Platform, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Platform {
  companion object {
    val type: ObjectType = ObjectType.Builder("Platform").build()
  }
}
