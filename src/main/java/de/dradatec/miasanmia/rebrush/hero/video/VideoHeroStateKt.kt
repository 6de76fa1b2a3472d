/*
 * Adapts a video hero state for playback and for teaser lists by copying its fields into player
 * metadata or a video teaser.
 */
@file:JvmName("VideoHeroStateKt")

package de.dradatec.miasanmia.rebrush.hero.video

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * A getter, so a new metadata object is built on every read; the video id is the raw Kaltura
 * string.
 */
val VideoHeroState.videoMetadata: VideoMetadata
  get() = VideoMetadata(
    title = teaserText.title,
    paywall = paywall,
    contentDelivery = contentDelivery,
    videoId = kalturaId.raw
  )

/**
 * The teaser has no ad marker. Caption is not carried over.
 */
fun VideoHeroState.toVideoTeaserState(): TeaserState.Video = TeaserState.Video(
  teaserText = teaserText,
  backgroundImage = image,
  emblems = emblems,
  contentDelivery = contentDelivery,
  publishDate = publishDate,
  adMarker = null,
  paywall = paywall,
  kalturaId = kalturaId,
  contentId = contentId,
)
