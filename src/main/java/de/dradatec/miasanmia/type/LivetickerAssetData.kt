/*
 * Defines the LivetickerAssetData union over four members: LivetickerImageFragment,
 * LivetickerVideoFragment, LivetickerKalturaVideoFragment and LivetickerTeaser.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class LivetickerAssetData {
  companion object {
    val type: UnionType = UnionType("LivetickerAssetData", LivetickerImageFragment.type,
        LivetickerVideoFragment.type, LivetickerKalturaVideoFragment.type,
        LivetickerTeaser.type)
  }
}
