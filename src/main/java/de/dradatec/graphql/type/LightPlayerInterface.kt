/*
 * Declares the GraphQL interface type LightPlayerInterface, which LightPlayer lists among its
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class LightPlayerInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "LightPlayerInterface")
      .build()
  }
}
