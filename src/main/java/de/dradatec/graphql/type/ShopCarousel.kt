/*
 * Describes the GraphQL object type ShopCarousel as an implementation of the ContentBlock
 * interface descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ShopCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopCarousel").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
