/*
 * Holds the Apollo descriptor for SelectedDataInterface, the interface that SelectedData is
 * declared to implement.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "SelectedDataInterface").build()
  }
}
