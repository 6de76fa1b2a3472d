/*
 * Declares the Apollo object type LivetickerBanner, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerBanner")
      .build()
  }
}
