/*
 * Describes the schema object type "Video" for Apollo, as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
