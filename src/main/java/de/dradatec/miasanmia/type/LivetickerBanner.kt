/*
 * Defines the LivetickerBanner object type, one member of the LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerBanner").build()
  }
}
