package com.torsano.cliprefactoring.domain.model.clip

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Domain model for a clip feed.
 */
data class ClipFeedModel(
    val feedTitle: String,
    val feedTitleImageUrl: String,
    val clips: ImmutableList<ClipModel>,
    val enableViewedOrdering: Boolean,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val total: Int,
    val continuousPlayEnabled: Boolean,
    val showBottomBannerAd: Boolean,
    /** Set when this version of the feed only changes which clips are viewed. */
    val updateViews: Boolean = false,
) {
    /**
     * Whether real-time updates are enabled for this feed.
     * Derived from realTimeUpdate value.
     */
    val autoReloadEnabled: Boolean = realTimeUpdate != 0L

    /**
     * The auto-reload duration in milliseconds.
     * A value of 0 means real-time updates are disabled.
     */
    val autoReloadDurationMs: Long = realTimeUpdate
}
