/*
 * Holds the Apollo object type for AccordionEntry, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AccordionEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccordionEntry").build()
  }
}
