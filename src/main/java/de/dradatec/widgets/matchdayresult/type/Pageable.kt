/*
 * Holds the schema descriptor for the GraphQL interface type Pageable, built with no further
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable() {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable").build()
  }
}
