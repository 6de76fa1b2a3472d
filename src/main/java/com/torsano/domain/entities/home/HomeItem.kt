/*
 * Defines one home entry as a kotlinx-serializable value. It pairs plain fields such as sort
 * order, title and display limit with five typed fields, each encoded and decoded by the custom
 * serializer attached to it.
 */
package com.torsano.domain.entities.home

import com.torsano.data.remote.model.home.HomeItemType
import com.torsano.data.remote.model.home.HomeItemTypeSerializer
import com.torsano.data.remote.model.home.HomeTileType
import com.torsano.data.remote.model.home.ItemSize
import com.torsano.data.remote.model.home.ItemSizeSerializer
import com.torsano.data.remote.model.home.LayoutType
import com.torsano.data.remote.model.home.LayoutTypeSerializer
import com.torsano.data.remote.model.home.TileTypeSerializer
import com.torsano.data.remote.model.home.VideoType
import com.torsano.data.remote.model.home.VideoTypeSerializer
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present in the input,
 * including collectionId, which may be null; a missing key makes decoding fail.
 */
@Serializable
data class HomeItem(
    @Serializable(with = HomeItemTypeSerializer::class)
    val homeType: HomeItemType,
    val sortOrder: Int,
    val itemId: String,
    @Serializable(with = VideoTypeSerializer::class)
    val type: VideoType,
    @Serializable(with = LayoutTypeSerializer::class)
    val layout: LayoutType,
    @Serializable(with = TileTypeSerializer::class)
    val homeTileType: HomeTileType,
    val title: String,
    val moreButtonTitle: String,
    val categories: List<String>,
    val displayLimit: Int,
    val collectionId: String?,
    @Serializable(with = ItemSizeSerializer::class)
    val size: ItemSize,
) {
}
