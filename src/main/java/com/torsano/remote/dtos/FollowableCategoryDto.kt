package com.torsano.remote.dtos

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
)
