/*
 * Registers the GraphQL object type SponsorBanner, declared as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class SponsorBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SponsorBanner")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
