@file:JvmName("VideoMetadataKt")

package de.dradatec.miasanmia.kaltura.model

import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * Each read builds a new instance, while category and shareLink stay null.
 */
val VideoState.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = videoTitle,
        subline = subtitle,
        paywall = paywall,
        contentDelivery = contentDelivery,
        videoId = kalturaId,
    )

/**
 * A missing kalturaId leaves videoId null.
 */
val TeaserState.Video.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = teaserText.title,
        subline = teaserText.paragraph,
        category = teaserText.subject,
        paywall = paywall,
        contentDelivery = contentDelivery,
        videoId = kalturaId?.value,
    )

/**
 * Subline stays empty, and a null paywall becomes an empty set.
 */
val VideoStageState.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = title,
        paywall = paywall.orEmpty(),
        contentDelivery = contentDelivery,
        videoId = kalturaId,
    )
