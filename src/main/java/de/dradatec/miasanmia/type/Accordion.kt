/*
 * Holds the Apollo object type for Accordion, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Accordion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Accordion").interfaces(listOf(ContentBlock.type)).build()
  }
}
