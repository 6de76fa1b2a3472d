/*
 * Describes the schema object type "VideoResultList" for Apollo, as implementing Pageable.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoResultList {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoResultList")
      .interfaces(listOf(Pageable.type))
      .build()
  }
}
