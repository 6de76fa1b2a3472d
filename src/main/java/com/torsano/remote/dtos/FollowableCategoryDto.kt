package com.torsano.remote.dtos

import com.torsano.domain.entities.StorytellerCategory
import kotlinx.serialization.Serializable

/**
 * A category a clip is filed under, as the server sends it with the clip ("clipCategories").
 */
@Serializable
data class FollowableCategoryDto(
    val name: String,
    val externalId: String,
    val type: String,
    val displayTitle: String? = null,
    val placement: String? = null,
    val showInClips: Boolean = false,
    val isFollowable: Boolean = false,
    val availableForNavigation: Boolean = false,
    val action: ActionDto? = null,
    val thumbnailUrl: String? = null,
) {
    /**
     * The category as the screens use it. The server gives such a category no id of its own, so
     * its external id stands for both.
     */
    fun toFollowableCategory(): StorytellerCategory = StorytellerCategory(
        id = externalId,
        externalId = externalId,
        name = name,
        title = displayTitle ?: name,
        displayTitle = displayTitle,
        type = type,
        isFollowable = isFollowable,
        placementDto = placement,
        showInClips = showInClips,
        availableForNavigation = availableForNavigation,
        action = action?.toAction(false),
        thumbnailUrl = thumbnailUrl,
    )
}
