/*
 * Holds the GraphQL interface type descriptor StandingPlace in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class StandingPlace {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("StandingPlace").build()
  }
}
