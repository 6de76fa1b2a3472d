/*
 * Describes the GraphQL object type VideoPage, which implements the PageMeta interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class VideoPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
