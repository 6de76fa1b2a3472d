/*
 * Declares the GraphQL object type LivetickerMatchShootOut with no interfaces, as a schema
 * descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchShootOut {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerMatchShootOut").build()
  }
}
