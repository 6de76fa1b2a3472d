/*
 * Holds the BaseMeta interface type, built with no parent interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

public class BaseMeta {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
  }
}
