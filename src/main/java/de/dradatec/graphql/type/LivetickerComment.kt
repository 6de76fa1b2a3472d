/*
 * Declares the Apollo object type LivetickerComment, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerComment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerComment")
      .build()
  }
}
