@file:JvmName("VideoHeroStateKt")

package de.dradatec.miasanmia.rebrush.hero.video

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * Builds a new VideoMetadata on every access. Only the title is taken from teaserText.
 */
val VideoHeroState.videoMetadata: VideoMetadata
  get() = VideoMetadata(
    videoTitle = teaserText.title,
    paywall = paywall,
    contentDelivery = contentDelivery,
    kalturaId = kalturaId
  )

/**
 * The unnamed null must stay in the sixth position. Caption is not carried over.
 */
fun VideoHeroState.toVideoTeaserState(): TeaserState.Video = TeaserState.Video(
  teaserText = teaserText,
  image = image,
  emblems = emblems,
  contentDelivery = contentDelivery,
  publishDate = publishDate,
  null,
  paywall = paywall,
  kalturaId = kalturaId,
  contentId = contentId,
)
