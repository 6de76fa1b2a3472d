/*
 * Holds the Apollo object type for AppSponsorBanner, which implements the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class AppSponsorBanner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppSponsorBanner").interfaces(listOf(ContentBlock.type)).build()
  }
}
