package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Content block for a shop carousel.
 */
class ShopCarousel {
  companion object {
    /**
     * Declares ContentBlock as its interface, alongside the other content block types.
     */
    public val type: ObjectType = ObjectType.Builder("ShopCarousel").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
