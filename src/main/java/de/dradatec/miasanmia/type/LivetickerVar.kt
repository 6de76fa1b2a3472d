/*
 * Declares the GraphQL object type LivetickerVar with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVar {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerVar").build()
  }
}
