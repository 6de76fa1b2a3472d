/*
 * Describes the schema object type "TeaserResultList" for Apollo, as implementing Pageable.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeaserResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserResultList")
      .interfaces(listOf(Pageable.type))
      .build()
  }
}
