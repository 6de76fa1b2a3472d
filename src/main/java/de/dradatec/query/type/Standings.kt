/*
 * Holds the GraphQL interface type named Standings, built with no declared supertypes.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class Standings {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Standings").build()
  }
}
