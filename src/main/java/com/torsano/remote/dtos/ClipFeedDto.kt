package com.torsano.remote.dtos

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

/**
 * A page of a clip feed in the older clip API's form (clips as ClipDto); the same fields as
 * ClipFeedResponse. realTimeUpdate is in seconds.
 */
@Suppress("DEPRECATION")
@Serializable
internal data class ClipFeedDto(
    val feedTitle: String? = null,
    val feedTitleImageUrl: String? = null,
    val enableViewedOrdering: Boolean? = null,
    val clips: List<ClipDto>? = null,
    val supportsNavigation: Boolean? = null,
    val enableFollowing: Boolean? = null,
    val theme: SettingsTheme? = null,
    val realTimeUpdate: Long? = null,
    val total: Int? = null,
    val continuousPlayEnabled: Boolean? = null,
    val showBottomBannerAd: Boolean? = null,
)
