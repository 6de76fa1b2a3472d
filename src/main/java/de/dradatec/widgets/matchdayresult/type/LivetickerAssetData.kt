/*
 * Describes the LivetickerAssetData union of the four object types listed: an image fragment, two
 * video fragments and a teaser.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.UnionType

class LivetickerAssetData {
  companion object {
    val type: UnionType = UnionType(
        "LivetickerAssetData",
        LivetickerImageFragment.type,
        LivetickerVideoFragment.type,
        LivetickerKalturaVideoFragment.type,
        LivetickerTeaser.type
    )
  }
}
