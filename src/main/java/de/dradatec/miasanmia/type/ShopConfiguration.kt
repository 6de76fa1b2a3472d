/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ShopConfiguration, which declares no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class ShopConfiguration {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ShopConfiguration").build()
  }
}
