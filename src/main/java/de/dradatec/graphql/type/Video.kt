/*
 * Declares the GraphQL object type Video for Apollo as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
