/*
 * Maps a video teaser to a TeaserState.Video by argument position, passing null as the third
 * argument.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import de.dradatec.miasanmia.ui.teaser.TeaserState

public fun NewsWidgetTeaser.Video.toTvVideoTeaser(): TeaserState.Video = TeaserState.Video(
  teaserText,
  backgroundImage,
  null,
  contentDelivery,
  publishDate,
  adMarker,
  paywall,
  kalturaId,
  contentId,
)
