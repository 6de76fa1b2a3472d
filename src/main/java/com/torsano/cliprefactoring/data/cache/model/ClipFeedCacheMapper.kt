/*
 * Turns a CachedClipFeed into a ClipFeedModel, mapping each cached clip through CachedClipMapper,
 * in order, into an immutable list.
 */
package com.torsano.cliprefactoring.data.cache.model

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import kotlinx.collections.immutable.toImmutableList

/** Maps a cached clip feed to the feed the player and lists show. */
object ClipFeedCacheMapper {
    /**
     * Holds no state: an empty clip list gives an empty feed, and the flags, theme and total pass
     * through unchanged.
     */
    fun toClipFeedModel(entity: CachedClipFeed): ClipFeedModel =
        ClipFeedModel(
            feedTitle = entity.genericErrorTitle,
            feedTitleImageUrl = entity.genericErrorImageUrl,
            clips = entity.clips.map { CachedClipMapper.toClipModel(it) }.toImmutableList(),
            enableViewedOrdering = entity.enableViewedOrdering,
            enableFollowing = entity.enableFollowing,
            theme = entity.theme,
            realTimeUpdate = entity.realTimeUpdate,
            total = entity.total,
            continuousPlayEnabled = entity.continuousPlay,
            showBottomBannerAd = entity.showBottomBannerAd,
        )
}
