/*
 * Defines the Apollo schema descriptor for the ShopCarousel object type, declared as implementing
 * ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class ShopCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopCarousel")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
