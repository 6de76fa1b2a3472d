/*
 * Declares the GraphQL object type AppSponsorBanner, which implements the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class AppSponsorBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AppSponsorBanner")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
