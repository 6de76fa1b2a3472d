/*
 * Holds the Apollo ObjectType descriptor for SocialMediaConfiguration, an object type with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SocialMediaConfiguration {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "SocialMediaConfiguration").build()
  }
}
