/*
 * Declares the GraphQL object type FeaturedNews as an implementation of ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedNews {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturedNews").interfaces(listOf(ContentBlock.type)).build()
  }
}
