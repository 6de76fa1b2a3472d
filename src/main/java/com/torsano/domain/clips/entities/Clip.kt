package com.torsano.domain.clips.entities

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.StorytellerCategory

/**
 * A clip of a [ClipFeed]. position is the clip's place in the feed as delivered (oldest first);
 * action is the URL opened when the clip's content cannot be shown.
 */
data class Clip(
    val id: String,
    val title: String,
    val description: String?,
    val subtitle: String?,
    val footer: String?,
    val imageUrl: String,
    val thumbnails: ThumbnailsModel,
    val isVideo: Boolean,
    val isRead: Boolean,
    val isPinned: Boolean,
    val isFeatured: Boolean,
    val position: Int,
    val action: String?,
    val categories: List<StorytellerCategory>,
    val metadata: Map<String, String>?,
)
