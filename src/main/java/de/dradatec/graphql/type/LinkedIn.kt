/*
 * Declares the Apollo object type LinkedIn, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkedIn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LinkedIn")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
