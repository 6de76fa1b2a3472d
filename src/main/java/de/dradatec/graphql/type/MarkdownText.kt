/*
 * Declares the MarkdownText GraphQL object type, which implements the ContentBlock interface type.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MarkdownText {
  companion object {
    val type: ObjectType = ObjectType.Builder("MarkdownText").interfaces(listOf(ContentBlock.type)).build()
  }
}
