/*
 * Declares the GraphQL object type VideoStage for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VideoStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoStage")
        .build()
  }
}
