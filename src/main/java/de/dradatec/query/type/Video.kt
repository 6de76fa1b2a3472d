/*
 * Describes the GraphQL object type Video, which implements the ContentBlock interface type.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Video")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
