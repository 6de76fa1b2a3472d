/*
 * Holds the Apollo object type for BiographyEntry, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class BiographyEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BiographyEntry").build()
  }
}
