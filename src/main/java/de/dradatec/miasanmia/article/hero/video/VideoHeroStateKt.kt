@file:JvmName("VideoHeroStateKt")

package de.dradatec.miasanmia.article.hero.video

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * Built anew on every read. The teaser title is the video title, and shareLink is always null
 * here.
 */
val VideoHeroState.videoMetadata: VideoMetadata
    get() = VideoMetadata(
        title = this.teaserText.title,
        paywall = paywall,
        contentDelivery = contentDelivery,
        videoId = kalturaId.raw,
        shareLink = null
    )

// The same metadata under the name of its JVM getter, as callers write it.
@JvmName("videoMetadataOfHero")
fun VideoHeroState.getVideoMetadata(): VideoMetadata = videoMetadata

/**
 * Arguments are positional and must match TeaserState.Video's constructor order; the sixth is
 * always null.
 */
fun VideoHeroState.toVideoTeaserState() = TeaserState.Video(
    teaserText,
    image,
    emblems,
    contentDelivery,
    publishDate,
    null,
    paywall,
    kalturaId,
    contentId
)
