/*
 * Declares a serializable story record: titles, thumbnails, categories, pages and display flags,
 * with publishAt decoded through LongSerializer2.
 */
package com.torsano.remote.dtos

import com.torsano.remote.serializers.LongSerializer2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from input. A missing isLive or isPinned becomes false,
 * while an explicit null stays null. The "pages" key fills pageDtos.
 */
@Serializable
internal data class StoryDto(
    @SerialName("id") val id: String,
    val title: String,
    val titles: StoryTitlesDto? = null,
    val profilePictureUrl: String,
    val initialPage: Int,
    val timestamp: String,
    val thumbnails: ThumbnailsDto,
    val sortOrder: Int,
    val categories: List<StoryCategoryDto> = emptyList(),
    val isLive: Boolean? = false,
    val isPinned: Boolean? = false,
    val chipText: String? = null,
    val customLiveChipText: String? = null,
    @Serializable(with = LongSerializer2::class)
    val publishAt: Long? = null,
    @SerialName("pages")val pageDtos: List<PageDto> = emptyList(),
    val metadata: Map<String, String>? = emptyMap(),
    val eyebrow: String? = null
)
