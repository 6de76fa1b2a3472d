package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * interface for a content block that can be embedded.
 */
class Embeddable {
  companion object {
    /**
     * Declares no parent interfaces; Facebook lists it among its implemented interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder(
          name = "Embeddable"
        ).build()
  }
}
