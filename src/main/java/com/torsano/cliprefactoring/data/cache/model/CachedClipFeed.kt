package com.torsano.cliprefactoring.data.cache.model

import com.torsano.data.settings.theme.SettingsTheme

/**
 * A clip feed as the cache keeps it. realTimeUpdate is in milliseconds; 0 turns reloading off.
 */
data class CachedClipFeed(
    val genericErrorTitle: String,
    val genericErrorImageUrl: String,
    val enableViewedOrdering: Boolean,
    val clips: List<CachedClip>,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val total: Int,
    val continuousPlay: Boolean,
    val showBottomBannerAd: Boolean,
)
