/*
 * Declares the MatchFacts GraphQL object type, which implements the ContentBlock interface type.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MatchFacts {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFacts").interfaces(listOf(ContentBlock.type)).build()
  }
}
