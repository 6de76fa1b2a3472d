package com.jalnenix.compose.matchdetail.newswidget

import androidx.compose.runtime.Immutable

/**
 * Entries are nullable, so any teaser in the list may be absent.
 */
@Immutable
public data class MatchFeedData(
  public val matchPageQuery: List<Node.NewsTeaser?>,
)
