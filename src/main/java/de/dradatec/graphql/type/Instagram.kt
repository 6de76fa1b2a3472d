/*
 * Declares the Apollo object type Instagram, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Instagram {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Instagram")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
