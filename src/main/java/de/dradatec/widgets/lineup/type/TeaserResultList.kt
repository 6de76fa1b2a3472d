/*
 * Describes the TeaserResultList schema object type and records that it implements the Pageable
 * interface.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList").interfaces(listOf(Pageable.type)).build()
  }
}
