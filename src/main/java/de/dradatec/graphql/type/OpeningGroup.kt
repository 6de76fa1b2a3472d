/*
 * Holds the descriptor for the GraphQL object type OpeningGroup, one member of
 * OpeningGroupOrEntry.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OpeningGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpeningGroup").build()
  }
}
