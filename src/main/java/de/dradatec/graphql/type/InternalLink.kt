/*
 * Declares the Apollo object type InternalLink, which implements the BaseMeta interface only.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InternalLink")
      .interfaces(listOf(
        BaseMeta.type
      ))
      .build()
  }
}
