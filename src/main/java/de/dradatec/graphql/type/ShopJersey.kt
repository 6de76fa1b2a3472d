/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ShopJersey, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ShopJersey {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopJersey").build()
  }
}
