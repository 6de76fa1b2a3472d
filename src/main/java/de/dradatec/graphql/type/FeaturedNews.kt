/*
 * Describes the FeaturedNews schema object type as an implementation of the ContentBlock
 * interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedNews {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "FeaturedNews"
        ).interfaces(listOf(ContentBlock.type)).build()
  }
}
