/*
 * Declares the GraphQL object type LivetickerMatchCard with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerMatchCard").build()
  }
}
