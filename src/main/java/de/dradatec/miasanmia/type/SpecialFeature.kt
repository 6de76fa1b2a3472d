/*
 * Holds the Apollo ObjectType descriptor for SpecialFeature, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SpecialFeature {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SpecialFeature").build()
  }
}
