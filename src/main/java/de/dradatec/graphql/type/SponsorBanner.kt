/*
 * Describes the GraphQL object type SponsorBanner as an implementation of the ContentBlock
 * interface descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SponsorBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder("SponsorBanner").interfaces(listOf(de.dradatec.graphql.type.ContentBlock.type)).build()
  }
}
