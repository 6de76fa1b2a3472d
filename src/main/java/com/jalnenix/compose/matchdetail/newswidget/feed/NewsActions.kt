/*
 * Bundles the news widget's click callbacks into one immutable value: one for card links and three
 * for video teasers. Two holders can be merged, and a no-op default is available.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.then

/**
 * Holder for Teasers click callbacks.
 */
@Immutable
public data class NewsActions(
  /**
   * Called when a card is clicked.
   */
  val onCardClick: (Link) -> Unit,
  val onVideoCardClick: (NewsWidgetTeaser.Video) -> Unit,
  val onVideoIconClick: (NewsWidgetTeaser.Video) -> Unit,
  val onVideoPlayerClose: (NewsWidgetTeaser.Video) -> Unit,
) {
  /**
   * Joins each callback with the matching one from rhs using then, field by field, and returns a
   * new holder without modifying either input.
   */
  public fun combine(rhs: NewsActions): NewsActions = NewsActions(
    onCardClick = onCardClick then rhs.onCardClick,
    onVideoCardClick = onVideoCardClick then rhs.onVideoCardClick,
    onVideoIconClick = onVideoIconClick then rhs.onVideoIconClick,
    onVideoPlayerClose = onVideoPlayerClose then rhs.onVideoPlayerClose,
  )

  public companion object {
    public val empty: NewsActions = NewsActions(
      onCardClick = {},
      onVideoCardClick = {},
      onVideoIconClick = {},
      onVideoPlayerClose = {},
    )
  }
}
