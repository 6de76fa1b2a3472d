/*
 * Declares the MatchCenterStripe GraphQL object type, which implements the ContentBlock interface
 * type.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripe {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchCenterStripe").interfaces(listOf(ContentBlock.type)).build()
  }
}
