/*
 * Declares the GraphQL object type MatchFacts, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchFacts {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFacts")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
