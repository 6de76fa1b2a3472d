/*
 * Defines the LivetickerImageFragment object type, a member of the LivetickerAssetData union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerImageFragment").build()
  }
}
