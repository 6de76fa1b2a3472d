/*
 * Declares the GraphQL object type MatchCenterStripe, listed as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripe {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchCenterStripe")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
