/*
 * Declares the SelectedDataInterface interface type, which SelectedData lists as one of its
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    public val type: InterfaceType = InterfaceType.Builder("SelectedDataInterface").build()
  }
}
