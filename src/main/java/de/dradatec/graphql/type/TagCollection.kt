/*
 * Describes the GraphQL object type TagCollection as an implementation of the ContentBlock
 * interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TagCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("TagCollection").interfaces(listOf(ContentBlock.type)).build()
  }
}
