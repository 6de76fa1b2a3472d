/*
 * Describes the schema object type "VideoStage" for Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoStage")
      .build()
  }
}
