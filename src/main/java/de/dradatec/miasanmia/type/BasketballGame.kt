/*
 * Holds the Apollo object type for BasketballGame, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class BasketballGame {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BasketballGame").build()
  }
}
