/*
 * Holds the Apollo object type for AdSpace, declared to implement ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AdSpace {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AdSpace").interfaces(listOf(ContentBlock.type)).build()
  }
}
