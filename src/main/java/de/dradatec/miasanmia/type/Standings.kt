/*
 * Holds the GraphQL interface type descriptor Standings in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class Standings {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Standings").build()
  }
}
