/*
 * Describes the GraphQL object type Video, which implements the ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
