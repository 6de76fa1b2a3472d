/*
 * Declares the MatchResultList GraphQL object type, which implements the Pageable interface type.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MatchResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchResultList").interfaces(listOf(Pageable.type)).build()
  }
}
