/*
 * Describes the GraphQL object type TeaserCollection, which implements the ContentBlock interface
 * type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TeaserCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeaserCollection")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
