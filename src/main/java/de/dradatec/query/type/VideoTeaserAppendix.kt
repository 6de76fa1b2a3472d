/*
 * Provides the GraphQL object type VideoTeaserAppendix, which implements no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class VideoTeaserAppendix {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VideoTeaserAppendix").build()
  }
}
