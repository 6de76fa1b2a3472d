/*
 * Declares the GraphQL object type LivetickerPlayer with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerPlayer").build()
  }
}
