/*
 * Declares the Apollo object type InfoCards, which implements the ContentBlock interface only.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InfoCards {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InfoCards")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
