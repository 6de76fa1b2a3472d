package com.torsano.domain.clips.entities

/**
 * A feed of clips as the clip list shows it. A reversed feed is shown newest first; isFirstPage
 * tells whether it holds the feed's first page.
 */
data class ClipFeed(
    val clips: List<Clip>,
    val isReversed: Boolean,
    val isFirstPage: Boolean,
)
