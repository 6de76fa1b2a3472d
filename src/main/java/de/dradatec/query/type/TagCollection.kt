/*
 * Describes the GraphQL object type TagCollection, which implements the ContentBlock interface
 * type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TagCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TagCollection")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
