package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

/**
 * Only id is required; any other absent field is null, and HomeItemDto.toModel gives it its default.
 */
@Serializable
internal data class HomeItemDtoData(
    val id: String,
    @Serializable(VideoTypeSerializer::class)
    val videoType: VideoType? = null,
    @Serializable(LayoutTypeSerializer::class)
    val layout: LayoutType? = null,
    @Serializable(TileTypeSerializer::class)
    val homeTileType: HomeTileType? = null,
    val title: String? = null,
    val moreButtonTitle: String? = null,
    val categories: List<String>? = null,
    val displayLimit: Int? = null,
    val collection: String? = null,
    @Serializable(ItemSizeSerializer::class)
    val size: ItemSize? = null,
)
