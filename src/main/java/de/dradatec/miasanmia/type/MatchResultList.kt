/*
 * Holds the schema descriptor for the GraphQL object type MatchResultList, declared as
 * implementing the Pageable interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchResultList")
        .interfaces(listOf(Pageable.type))
        .build()
  }
}
