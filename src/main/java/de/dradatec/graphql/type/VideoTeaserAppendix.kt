/*
 * Declares the GraphQL object type VideoTeaserAppendix for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VideoTeaserAppendix {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoTeaserAppendix")
        .build()
  }
}
