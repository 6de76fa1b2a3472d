/*
 * Defines the LivetickerKalturaVideoFragment object type, one of the four LivetickerAssetData
 * union members.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerKalturaVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerKalturaVideoFragment").build()
  }
}
