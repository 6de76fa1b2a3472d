/*
 * Defines the LightPlayerInterface interface type, which LightPlayer lists among its interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class LightPlayerInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("LightPlayerInterface").build()
  }
}
