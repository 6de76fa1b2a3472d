/*
 * Describes the GraphQL object type AppSponsorBanner, registered as an implementation of the
 * ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AppSponsorBanner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AppSponsorBanner")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
