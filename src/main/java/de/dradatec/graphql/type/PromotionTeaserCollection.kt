/*
 * Describes PromotionTeaserCollection as a GraphQL object type that implements the ContentBlock
 * interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionTeaserCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionTeaserCollection").interfaces(listOf(ContentBlock.type)).build()
  }
}
