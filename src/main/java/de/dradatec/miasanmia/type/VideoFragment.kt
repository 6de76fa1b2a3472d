/*
 * Describes the schema object type "VideoFragment" for Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFragment")
      .build()
  }
}
