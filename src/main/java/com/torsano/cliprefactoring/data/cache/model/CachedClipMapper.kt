package com.torsano.cliprefactoring.data.cache.model

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.remote.dtos.FollowableCategoryDto

/** Maps cached clips to the clips the player and lists show (the reverse of ClipModel.toEntity). */
object CachedClipMapper {
    /** The clips with each id once, keeping the first clip of every id and the list's order. */
    fun distinct(clips: List<CachedClip>): List<CachedClip> = clips.distinctBy { it.id }

    fun toClipModel(clip: CachedClip): ClipModel =
        ClipModel(
            id = clip.id,
            externalId = clip.externalId,
            title = clip.description,
            playcardUrl = clip.playcardUrl,
            url = clip.url,
            categories = clip.followableCategories.map { toCategory(it) },
            supportsNavigation = clip.supportsNavigation,
            sortOrder = clip.sortOrder,
            isLive = clip.live,
            customLiveChipText = clip.customLiveChipText,
            isViewed = clip.viewed,
            thumbnails = clip.thumbnails,
            likeCount = clip.likeCount,
            shareCount = clip.shareCount,
            shareDeepLink = clip.messageInviteLink,
            subtitleUrl = clip.subtitleVTTUrl,
            primaryAction = clip.primaryAction,
            secondaryActions = clip.secondaryActions,
            duration = clip.duration,
            navigableCategories = clip.categories,
            metadata = clip.metadata,
            collectionId = clip.collectionId,
            eyebrow = clip.eyebrow,
        )

    // ClipModel.toEntity stores a missing category type as an empty string; it comes back as null.
    private fun toCategory(category: FollowableCategoryDto): StorytellerCategory =
        StorytellerCategory(
            id = category.externalId,
            externalId = category.externalId,
            name = category.name,
            title = category.name,
            displayTitle = category.displayTitle,
            type = category.type.ifEmpty { null },
            isFollowable = category.isFollowable,
            placementDto = category.placement,
            showInClips = category.showInClips,
            availableForNavigation = category.availableForNavigation,
            action = category.action?.toAction(isPrimary = true),
            thumbnailUrl = category.thumbnailUrl,
        )
}
