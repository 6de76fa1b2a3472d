/*
 * Declares the GraphQL object type LivetickerSocial with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerSocial {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerSocial").build()
  }
}
