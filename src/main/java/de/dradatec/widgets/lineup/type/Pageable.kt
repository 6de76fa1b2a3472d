/*
 * Declares the GraphQL interface type Pageable by name. No type here implements it.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable").build()
  }
}
