package com.jalnenix.compose.matchdetail.newswidget

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.newswidget.feed.TileModel

/**
 * The match feed's tiles, newest first.
 */
@Immutable
public data class MatchFeedData(
  public val matchPageQuery: List<TileModel>,
)
