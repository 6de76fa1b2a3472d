/*
 * Holds the schema descriptor for the GraphQL object type MatchState, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchState {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchState").build()
  }
}
