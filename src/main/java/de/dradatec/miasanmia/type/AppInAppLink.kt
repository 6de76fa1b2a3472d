/*
 * Holds the Apollo object type for AppInAppLink, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AppInAppLink {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppInAppLink").build()
  }
}
