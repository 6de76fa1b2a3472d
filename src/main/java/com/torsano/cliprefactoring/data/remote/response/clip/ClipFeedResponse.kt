package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.CachedClipFeed
import com.torsano.ui.common.orDefault

/**
 * Absent fields fall back to empty or orDefault() values. realTimeUpdate is multiplied by 1000 (30
 * becomes 30000), and is 0 when missing.
 */
internal fun ClipFeedResponse.toEntity(isViewed: Viewed): CachedClipFeed {
    return CachedClipFeed(
        genericErrorTitle = feedTitle.orEmpty(),
        genericErrorImageUrl = feedTitleImageUrl.orEmpty(),
        enableViewedOrdering = enableViewedOrdering.orDefault(),
        clips = clips?.map {
            // Every clip takes the feed-level supportsNavigation flag.
            it.toEntity(
                supportsNavigation.orDefault(),
                isViewed
            )
        }.orEmpty(),
        enableFollowing = enableFollowing.orDefault(),
        theme = theme,
        realTimeUpdate = realTimeUpdate?.times(1000L) ?: 0L,
        total = total.orDefault(),
        continuousPlay = continuousPlayEnabled.orDefault(),
        showBottomBannerAd = showBottomBannerAd.orDefault()
    )
}
