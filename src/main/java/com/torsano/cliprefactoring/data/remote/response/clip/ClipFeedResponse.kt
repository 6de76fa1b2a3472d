/*
 * Turns a decoded clip feed page into the cached feed model. Each absent server field becomes an
 * empty string, an empty list, an orDefault value or zero, and every clip is converted with the
 * feed-level supportsNavigation flag and the caller's isViewed check.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.CachedClipFeed
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.ui.common.orDefault
import kotlinx.serialization.Serializable

/**
 * realTimeUpdate is multiplied by 1000, so 30 becomes 30000, and a missing value becomes 0; theme
 * is passed through and may stay null.
 */
internal fun ClipFeedResponse.toEntity(isViewed: Viewed): CachedClipFeed {
    return CachedClipFeed(
        genericErrorTitle = feedTitle.orEmpty(),
        genericErrorImageUrl = feedTitleImageUrl.orEmpty(),
        enableViewedOrdering = enableViewedOrdering.orDefault(),
        clips = clips?.map {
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

/**
 * A page of a clip feed as the server sends it; realTimeUpdate is in seconds.
 */
@Serializable
data class ClipFeedResponse(
    val feedTitle: String? = null,
    val feedTitleImageUrl: String? = null,
    val enableViewedOrdering: Boolean? = null,
    val clips: List<ClipResponse>? = null,
    val supportsNavigation: Boolean? = null,
    val enableFollowing: Boolean? = null,
    val theme: SettingsTheme? = null,
    val realTimeUpdate: Long? = null,
    val total: Int? = null,
    val continuousPlayEnabled: Boolean? = null,
    val showBottomBannerAd: Boolean? = null,
)
