/*
 * Defines the Apollo schema descriptor for the ShopJerseyConfigurator object type, which is
 * declared as implementing the ContentBlock interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class ShopJerseyConfigurator {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopJerseyConfigurator")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
