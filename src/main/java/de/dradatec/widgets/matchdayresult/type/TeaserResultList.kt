/*
 * Holds the GraphQL object type TeaserResultList, which implements Pageable, so reading it first
 * builds Pageable's companion value.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList").interfaces(listOf(Pageable.type)).build()
  }
}
