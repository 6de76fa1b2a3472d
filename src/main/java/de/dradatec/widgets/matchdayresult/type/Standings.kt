/*
 * Holds the GraphQL interface type Standings as one shared Apollo InterfaceType, with no parent
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class Standings {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Standings").build()
  }
}
