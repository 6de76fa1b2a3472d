/*
 * Holds the Apollo ObjectType descriptor for SponsorBanner, declared as implementing the
 * ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SponsorBanner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SponsorBanner").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
