package com.torsano.cliprefactoring.domain.model.clip

import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.ads.entities.StandardAdMetaData
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.settings.entities.ActionStyle
import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto

/**
 * Converts an Action to an ActionDto for caching.
 */
private fun Action.toActionDto(): ActionDto {
    // Arguments are positional, so this order must match ActionDto's parameters. The style is
    // stored as its camel-case text.
    return ActionDto(
        type,
        url,
        text,
        with(ActionStyle.Companion) { style.toCamelCase() },
        deepLink,
        bottomSheetItem?.toDto(),
        title,
        subtitle,
        imageUrl,
        backgroundColor,
        textColor,
    )
}

/**
 * Converts a clip to its cached form. Categories without an external id are skipped.
 */
fun ClipModel.toEntity(): CachedClip {
    // Arguments are positional, so their order must follow CachedClip's parameters; swapping two
    // fields of the same type still compiles. A null category type is stored as an empty string,
    // and categories with a null externalId are dropped.
    return CachedClip(
        this.id,
        this.externalId,
        this.title,
        this.playcardUrl,
        this.url,
        this.categories.mapNotNull { category ->
            category.externalId?.let { categoryExternalId ->
                FollowableCategoryDto(
                    category.name,
                    categoryExternalId,
                    category.type ?: "",
                    category.displayTitle,
                    category.placementDto,
                    category.showInClips,
                    category.isFollowable,
                    category.availableForNavigation,
                    category.action?.toActionDto(),
                    category.thumbnailUrl,
                )
            }
        },
        this.supportsNavigation,
        this.sortOrder,
        this.isLive,
        this.customLiveChipText,
        this.isViewed,
        this.thumbnails,
        this.likeCount,
        this.shareCount,
        this.shareDeepLink,
        this.subtitleUrl,
        this.primaryAction,
        this.secondaryActions.toList(),
        this.duration,
        this.navigableCategories,
        this.metadata,
        this.collectionId,
        this.eyebrow,
    )
}

/**
 * A clip as the player and the lists show it. An ad clip (isAd) sits in the feed at adIndex.
 */
data class ClipModel(
    val id: String,
    val externalId: String,
    val title: String,
    val playcardUrl: String,
    val url: String,
    val categories: List<StorytellerCategory>,
    val supportsNavigation: Boolean,
    val sortOrder: Int,
    val isLive: Boolean,
    val customLiveChipText: String?,
    val isViewed: Boolean,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int,
    val shareCount: Int,
    val shareDeepLink: String,
    val subtitleUrl: String?,
    val primaryAction: Action?,
    val secondaryActions: List<Action>,
    val duration: Int?,
    val navigableCategories: List<String>,
    val metadata: Map<String, String>?,
    val collectionId: String,
    val eyebrow: String?,
    val isAd: Boolean = false,
    var adIndex: Int? = null,
) {
    /** The clip's index in the feed the player shows. */
    var currentPosition: Int = 0

    /** How many times the player has looped the clip. */
    var loopCount: Int = 0

    /** Seconds of the clip watched, as analytics reports them. */
    var analyticDurationViewed: Float = 0f

    /** Whether captions are on for the clip. */
    var captionEnabled: Boolean = false

    /** For an ad clip: the last clip that is not an ad viewed before it. */
    var lastViewedNonAdClipId: String? = null

    /** For an ad clip: the ad's id, its tracking pixel urls and the ad the app supplied. */
    var adId: String? = null
    var trackingPixels: List<String> = emptyList()
    var standardAdMetaData: StandardAdMetaData? = null
}
