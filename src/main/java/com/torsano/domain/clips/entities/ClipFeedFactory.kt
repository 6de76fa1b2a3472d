package com.torsano.domain.clips.entities

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.stories.Story

/** Builds the placeholder clips a clip list shows while its feed has no clips. */
object ClipFeedFactory {
    private const val PLACEHOLDER_COUNT = 4

    /** Placeholder clips: ids carry [Story.PLACEHOLDER_ID_PREFIX], with no title or media. */
    fun create(): List<Clip> = List(PLACEHOLDER_COUNT) { index ->
        Clip(
            id = Story.PLACEHOLDER_ID_PREFIX + index,
            title = "",
            description = null,
            subtitle = null,
            footer = null,
            imageUrl = "",
            thumbnails = ThumbnailsModel.empty(),
            isVideo = false,
            isRead = false,
            isPinned = false,
            isFeatured = false,
            position = index,
            action = null,
            categories = emptyList(),
            metadata = null,
        )
    }
}
