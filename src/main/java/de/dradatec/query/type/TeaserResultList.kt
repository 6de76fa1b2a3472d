/*
 * Describes the GraphQL object type TeaserResultList, which implements the Pageable interface
 * type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeaserResultList")
        .interfaces(listOf(Pageable.type))
        .build()
  }
}
