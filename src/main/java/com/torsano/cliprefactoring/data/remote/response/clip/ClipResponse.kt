package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.ui.common.orDefault

/**
 * Null fields become empty or orDefault() values. viewed is looked up by id, and a missing id is
 * looked up as an empty string.
 */
internal fun ClipResponse.toEntity(supportsNavigation: Boolean, isViewed: Viewed): CachedClip {
    // The primary action is converted with true and secondary ones with false. Secondary actions
    // that toAction turns into null are dropped.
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
