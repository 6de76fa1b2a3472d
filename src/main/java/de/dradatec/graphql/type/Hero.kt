/*
 * Declares the Apollo object type Hero, which implements the ContentBlock interface only.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Hero {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Hero")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
