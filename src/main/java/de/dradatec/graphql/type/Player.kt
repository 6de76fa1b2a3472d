/*
 * Holds the descriptor for the GraphQL interface Player, with no further members declared here.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Player {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Player").build()
  }
}
