package com.torsano.domain.entities.pages

import com.torsano.remote.dtos.MediaType2
import com.torsano.remote.dtos.ReadStatus

/**
 * A page of a story. uri is the media the page shows; an ad page (isAd) sits in the feed at adIndex.
 * interactiveFallbackUrl is opened when the page's content cannot be shown.
 */
data class Page(
    val id: String,
    val storyId: String,
    val type: MediaType2,
    val title: String,
    val description: String?,
    val uri: String?,
    val isAd: Boolean,
    val duration: Int,
    val readStatus: ReadStatus,
    val isLive: Boolean,
    val isVideo: Boolean,
    val metadata: Map<String, String>?,
    val templateIds: List<String>?,
    val adIndex: Int?,
    val interactiveFallbackUrl: String?,
)
