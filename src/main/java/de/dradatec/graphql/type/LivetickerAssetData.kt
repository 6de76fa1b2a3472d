/*
 * Declares the union LivetickerAssetData over four member types: three Liveticker fragment types,
 * then LivetickerTeaser.
 */
package de.dradatec.graphql.type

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
