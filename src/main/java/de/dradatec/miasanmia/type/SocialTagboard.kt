/*
 * Holds the Apollo ObjectType descriptor for SocialTagboard, declared as implementing the
 * ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SocialTagboard {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SocialTagboard").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
