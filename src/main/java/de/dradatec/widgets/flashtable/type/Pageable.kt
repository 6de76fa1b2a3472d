/*
 * Declares the Pageable interface type by name only, with no implementers listed.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Pageable")
        .build()
  }
}
