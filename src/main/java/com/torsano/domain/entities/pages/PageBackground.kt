package com.torsano.domain.entities.pages

/** The image or video behind a story page; playcardUrl is the video's still. */
data class PageBackground(
    val url: String,
    val playcardUrl: String,
    val isVideo: Boolean,
)
