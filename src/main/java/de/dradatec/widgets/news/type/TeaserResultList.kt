/*
 * Describes the TeaserResultList object type and records Pageable.type as the interface it
 * implements.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeaserResultList").interfaces(
      listOf(Pageable.type),
    ).build()
  }
}
