/*
 * Holds the descriptor for the GraphQL object type OpeningEntry, one member of
 * OpeningGroupOrEntry.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OpeningEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpeningEntry").build()
  }
}
