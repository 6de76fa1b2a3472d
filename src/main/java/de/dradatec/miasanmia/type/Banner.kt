/*
 * Holds the Apollo object type for Banner, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Banner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Banner").build()
  }
}
