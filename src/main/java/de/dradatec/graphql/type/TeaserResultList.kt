/*
 * Describes the GraphQL object type TeaserResultList, which implements the Pageable interface
 * descriptor.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList").interfaces(listOf(de.dradatec.graphql.type.Pageable.type)).build()
  }
}
