package com.torsano.domain.entities.stories

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import com.torsano.remote.dtos.ReadStatus
import com.torsano.ui.common.StoryLoader

/**
 * A story and its pages. statusInternal is the story's own read status; a page counts as read when
 * its status is READ or the [StoryLoader] has it read.
 */
data class Story(
    val id: String,
    val titles: StoryTitles,
    val thumbnailUrl: String,
    val statusInternal: ReadStatus,
    val pageTotal: Int,
    val hasTitle: Boolean,
    val thumbnails: ThumbnailsModel,
    val pages: List<Page>,
    val categories: List<StorytellerCategory>,
    val subtitle: String?,
    val description: String?,
    val isFeatured: Boolean,
    val isSignedUrl: Boolean,
    val footer: String?,
    val jsonGap: String?,
    val autoFetchCategoryThumbnails: Boolean,
    val autoPreload: Boolean,
    val metadata: Map<String, String>?,
) {
    /** A placeholder stands in for a story not loaded yet; its id carries [PLACEHOLDER_ID_PREFIX]. */
    val isPlaceholder: Boolean
        get() = id.startsWith(PLACEHOLDER_ID_PREFIX)

    /** The first page not read yet, or the first page when all are read; null without pages. */
    fun getFirstUnreadPage(storyLoader: StoryLoader): Page? =
        pages.firstOrNull { it.readStatus != ReadStatus.READ && !storyLoader.isRead(it.id) }
            ?: pages.firstOrNull()

    companion object {
        const val PLACEHOLDER_ID_PREFIX = "placeholder-"
    }
}
