/*
 * Holds the descriptor for the GraphQL interface Pageable, with no further members declared here.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Pageable").build()
  }
}
