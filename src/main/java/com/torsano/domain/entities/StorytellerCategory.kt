package com.torsano.domain.entities

import kotlinx.serialization.Serializable

/** A category that stories and clips are filed under. */
@Serializable
data class StorytellerCategory(
    val id: String = "",
    val externalId: String? = null,
    val name: String = "",
    val title: String = "",
    val displayTitle: String? = null,
    val type: String? = null,
    val isFollowable: Boolean = false,
    val placementDto: String? = null,
    val showInClips: Boolean = false,
    val availableForNavigation: Boolean = false,
    val action: Action? = null,
    val thumbnailUrl: String? = null,
)
