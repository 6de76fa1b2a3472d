/*
 * Holds the Apollo InterfaceType descriptor named SelectedDataInterface, which SelectedData lists
 * as implemented.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SelectedDataInterface").build()
  }
}
