/*
 * Holds the GraphQL interface type named Player as one shared Apollo InterfaceType, with no parent
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class Player {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Player").build()
  }
}
