/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ShopConfiguration, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ShopConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopConfiguration").build()
  }
}
