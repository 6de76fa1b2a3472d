/*
 * Holds the Apollo object type for AspectRatioImageOverride, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AspectRatioImageOverride {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AspectRatioImageOverride").build()
  }
}
