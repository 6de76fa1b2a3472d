/*
 * Describes one clip decoded with kotlinx.serialization: IDs, URLs, thumbnails, counts, links,
 * categories, actions, duration and live status. Fields with defaults may be missing from the
 * input, and the JSON keys categories and clipCategories fill navigableCategories and
 * followableCategories.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deprecation warnings are suppressed here. A missing sortOrder decodes as Int.MAX_VALUE, and a
 * missing likeCount as -1.
 */
@Suppress("DEPRECATION")
@Deprecated("Use ClipResponse")
@Serializable
internal data class ClipDto(
    val id: String,
    val externalId: String? = null,
    val playcardUrl: String,
    val url: String,
    val thumbnails: ThumbnailsDto,
    val description: String?,
    val shareCountDisplay: String,
    val shareCount: Int,
    val likeCountDisplay: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val likeCount: Int = -1,
    val links: ClipLinksDto,
    @SerialName("categories")
    val navigableCategories: List<String>,
    val action: ActionDto? = null,
    val primaryAction: ActionDto? = null,
    val secondaryActions: List<ActionDto>? = null,
    val duration: Int,
    @SerialName("clipCategories")
    val followableCategories: List<FollowableCategoryDto>,
    val isLive: Boolean = false,
    val customLiveChipText: String? = null,
    val subtitle: Subtitle? = null,
    val metadata: Map<String, String>? = mapOf(),
)
