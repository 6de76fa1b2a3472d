/*
 * Declares the GraphQL object type MarkdownText, listed as implementing the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MarkdownText {
  companion object {
    val type: ObjectType = ObjectType.Builder("MarkdownText")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
