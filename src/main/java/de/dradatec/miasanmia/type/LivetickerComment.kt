/*
 * Defines the LivetickerComment object type, a member of the LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerComment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerComment").build()
  }
}
