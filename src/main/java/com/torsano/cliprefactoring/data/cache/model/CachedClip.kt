package com.torsano.cliprefactoring.data.cache.model

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.FollowableCategoryDto

/**
 * A clip as the cache keeps it. description holds the clip's title.
 */
data class CachedClip(
    val id: String,
    val externalId: String,
    val description: String,
    val playcardUrl: String,
    val url: String,
    val followableCategories: List<FollowableCategoryDto>,
    val supportsNavigation: Boolean,
    val sortOrder: Int,
    val live: Boolean,
    val customLiveChipText: String?,
    val viewed: Boolean,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int,
    val shareCount: Int,
    val messageInviteLink: String,
    val subtitleVTTUrl: String?,
    val primaryAction: Action?,
    val secondaryActions: List<Action>,
    val duration: Int?,
    val categories: List<String>,
    val metadata: Map<String, String>?,
    val collectionId: String,
    val eyebrow: String?,
)
