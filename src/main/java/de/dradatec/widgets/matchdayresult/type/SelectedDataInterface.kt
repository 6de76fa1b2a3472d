/*
 * Holds the GraphQL interface type SelectedDataInterface, which SelectedData lists as its
 * interface.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SelectedDataInterface").build()
  }
}
