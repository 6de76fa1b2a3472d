package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes. The JSON key
 * "clipCategories" fills followableCategories.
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
     * Only the android link is read; the field may be absent.
     */
    @Serializable
    data class Links(
        val android: String? = null,
    )
    /**
     * Holds only a vtt value, which may be null.
     */
    @Serializable
    data class Subtitle(
        val vtt:String? = null
    )
}
