/*
 * Declares the Apollo object type Giphy, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Giphy {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Giphy")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
