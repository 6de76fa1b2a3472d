/*
 * Holds the Apollo object type for Achievements, which implements the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Achievements {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Achievements").interfaces(listOf(ContentBlock.type)).build()
  }
}
