package com.torsano.ui.list.clips

import com.torsano.domain.entities.StorytellerCategory

/** The category's thumbnail URL, or null when it has none (missing or blank). */
internal fun StorytellerCategory.getThumbnailUrl(): String? = thumbnailUrl?.takeIf { it.isNotBlank() }
