/*
 * Declares the GraphQL object type LivetickerPlayerGif with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerPlayerGif {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerPlayerGif").build()
  }
}
