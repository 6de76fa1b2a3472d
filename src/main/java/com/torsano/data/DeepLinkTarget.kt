package com.torsano.data

/** What a story or page deep link points at; any part may be absent. */
internal data class DeepLinkTarget(
    val pageId: String? = null,
    val categoryId: String? = null,
    val storyId: String? = null,
)
