/*
 * Maps the generated video query data into teaser and metadata types, and exposes the video
 * repository from ApiService. Each mapper returns null when its expected node is absent.
 */
@file:JvmName("VideoDetailRepositoryKt")

package com.jalnenix.compose.fcbtv.api.repository

import de.dradatec.miasanmia.fanapp.fcbtv.VideoDetailQuery
import de.dradatec.miasanmia.fanapp.fcbtv.VideoTeaserQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.toTeaserState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds a new VideoDetailRepository on every access, sharing the service's apolloDataSource.
 */
val ApiService.videoDetailRepository: VideoDetailRepository
    get() = VideoDetailRepository(
        apolloDataSource = apolloDataSource,
    )

/**
 * Also yields null when the teaser maps to a TeaserState that is not a video, because of the safe
 * cast.
 */
internal fun VideoTeaserQuery.Data.toTvVideoTeaser(): TeaserState.Video? =
    teaser?.teaserFragment?.toTeaserState() as? TeaserState.Video

/**
 * Treats duration as seconds, so 1396 becomes 23m 16s. A missing shortUrl stays null.
 */
internal fun VideoDetailQuery.Data.toVideoMetadata(): VideoMetadata? =
    video?.let { videoData ->
        VideoMetadata(
            duration = videoData.video.duration.toDuration(DurationUnit.SECONDS),
            tags = videoData.video.tags.map { Tag(it.key, it.name) },
            shortUrl = videoData.shortUrl?.toUrlString(),
        )
    }

/**
 * A string starting with "/" becomes a FilePath. Anything else, including an empty string, becomes
 * Complete.
 */
private fun String.toUrlString(): UrlString =
    if (startsWith("/")) {
        UrlString.FilePath(this)
    } else {
        UrlString.Complete(this)
    }
