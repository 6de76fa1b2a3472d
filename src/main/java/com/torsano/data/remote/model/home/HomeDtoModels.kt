/*
 * Maps a decoded home item into the domain HomeItem, filling absent optional fields with fixed
 * defaults.
 */
@file:Keep

package com.torsano.data.remote.model.home

import androidx.annotation.Keep
import com.torsano.domain.entities.home.HomeItem

/**
 * An absent displayLimit becomes Int.MAX_VALUE, which leaves the limit effectively unbounded; a
 * missing title or collection becomes an empty string.
 */
internal val HomeItemDto.toModel: HomeItem
    get() = HomeItem(
        homeType = this.type,
        sortOrder = this.sortOrder,
        itemId = this.data.id,
        type = this.data.videoType ?: VideoType.STORY,
        layout = this.data.layout ?: LayoutType.ROW,
        homeTileType = this.data.homeTileType ?: HomeTileType.RECTANGULAR,
        title = this.data.title.orEmpty(),
        moreButtonTitle = this.data.moreButtonTitle ?: "More",
        categories = this.data.categories.orEmpty(),
        displayLimit = this.data.displayLimit ?: Int.MAX_VALUE,
        collectionId = this.data.collection.orEmpty(),
        size = this.data.size ?: ItemSize.REGULAR
    )
