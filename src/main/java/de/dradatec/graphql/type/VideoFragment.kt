/*
 * Declares the GraphQL object type VideoFragment for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFragment")
        .build()
  }
}
