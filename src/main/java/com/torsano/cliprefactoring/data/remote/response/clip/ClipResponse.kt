/*
 * Converts one decoded clip into the cached clip model. Absent text and URLs become empty strings,
 * absent counts and flags go through orDefault, and absent collections become empty ones. Optional
 * fields such as customLiveChipText, the subtitle VTT URL, duration, metadata and eyebrow stay
 * nullable.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.ui.common.orDefault
import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The viewed flag comes from calling isViewed with the clip id, or with an empty string when the
 * id is missing. The primary action is converted with true and secondary ones with false, and any
 * secondary action whose conversion gives null is dropped.
 */
internal fun ClipResponse.toEntity(supportsNavigation: Boolean, isViewed: Viewed): CachedClip {
    return CachedClip(
        id = id.orEmpty(),
        externalId = externalId.orEmpty(),
        description = description.orEmpty(),
        playcardUrl = playcardUrl.orEmpty(),
        url = url.orEmpty(),
        followableCategories =
            followableCategories.orEmpty(),
        supportsNavigation = supportsNavigation,
        sortOrder = sortOrder.orDefault(),
        viewed = isViewed(id.orEmpty()),
        live = isLive.orDefault(),
        customLiveChipText = customLiveChipText,
        thumbnails = thumbnails.orEmpty(),
        likeCount = likeCount.orDefault(),
        shareCount = shareCount.orDefault(),
        messageInviteLink = links?.android.orEmpty(),
        subtitleVTTUrl = subtitle?.vtt,
        primaryAction = primaryAction?.toAction(true),
        secondaryActions = secondaryActions?.mapNotNull { action ->
            action.toAction(false)
        }.orEmpty(),
        duration = duration,
        categories = categories.orEmpty(),
        metadata = metadata,
        collectionId = collectionId.orEmpty(),
        eyebrow = eyebrow
    )
}

/**
 * Every field defaults to null, so keys absent from the JSON decode without error;
 * followableCategories is read from the clipCategories key.
 */
@Serializable
data class ClipResponse(
    val id:String? = null,
    val externalId:String? = null,
    val description:String? = null,
    val playcardUrl:String? = null,
    val url:String? = null,
    @SerialName("clipCategories")
    val followableCategories:List<FollowableCategoryDto>? = null,
    val sortOrder: Int? = null,
    val isLive: Boolean? = null,
    val customLiveChipText: String? = null,
    val thumbnails: ThumbnailsModel? = null,
    val likeCount: Int? = null,
    val shareCount: Int? = null,
    val links: Links? = null,
    val subtitle: Subtitle? = null,
    val primaryAction: ActionDto? = null,
    val secondaryActions: List<ActionDto>? = null,
    val duration: Int? = null,
    val categories: List<String>? = null,
    val metadata: Map<String, String>? = null,
    val collectionId: String? = null,
    val eyebrow: String? = null
){
    /**
     * android becomes messageInviteLink, and a missing links object and a missing android value
     * both end up as an empty string.
     */
    @Serializable
    data class Links(
        val android: String? = null,
    )
    @Serializable
    data class Subtitle(
        val vtt:String? = null
    )
}
