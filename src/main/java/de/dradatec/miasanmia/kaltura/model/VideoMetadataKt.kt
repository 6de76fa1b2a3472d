/*
 * Builds VideoMetadata from three UI state types, mapping only the fields each state has and
 * leaving the rest at their defaults. Each read creates a new object, so the result does not track
 * later changes to the state. The functions at the end return the same values under distinct JVM
 * names.
 */
@file:JvmName("VideoMetadataKt")

package de.dradatec.miasanmia.kaltura.model

import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState

val VideoState.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = videoTitle,
        subline = subtitle,
        paywall = paywall,
        contentDelivery = contentDelivery,
        videoId = kalturaId,
    )

/**
 * Only teasers supply a category. videoId is the raw form of kalturaId, or null when kalturaId is
 * null.
 */
val TeaserState.Video.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = teaserText.title,
        subline = teaserText.paragraph,
        category = teaserText.subject,
        paywall = paywall,
        contentDelivery = contentDelivery,
        videoId = kalturaId?.raw,
    )

/**
 * A stage has no subline or category, and a null paywall becomes an empty set.
 */
val VideoStageState.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = title,
        paywall = paywall.orEmpty(),
        contentDelivery = contentDelivery,
        videoId = kalturaId,
    )

// The same metadata under the names of the JVM getters, as callers write them.
@JvmName("videoMetadataOfVideoState")
fun VideoState.getVideoMetadata(): VideoMetadata = videoMetadata

/**
 * Without these JvmNames, each extension property getter and the matching function would compile
 * to the same static signature and clash.
 */
@JvmName("videoMetadataOfTeaser")
fun TeaserState.Video.getVideoMetadata(): VideoMetadata = videoMetadata

@JvmName("videoMetadataOfTeaserArg")
fun getVideoMetadata(teaser: TeaserState.Video): VideoMetadata = teaser.videoMetadata

@JvmName("videoMetadataOfVideoStage")
fun VideoStageState.getVideoMetadata(): VideoMetadata = videoMetadata
