/*
 * Holds the Apollo schema descriptor for the Pageable interface type, declaring no parent
 * interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable").build()
  }
}
