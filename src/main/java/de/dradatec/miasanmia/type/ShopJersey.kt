/*
 * Holds the Apollo ObjectType descriptor for ShopJersey, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class ShopJersey {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ShopJersey").build()
  }
}
