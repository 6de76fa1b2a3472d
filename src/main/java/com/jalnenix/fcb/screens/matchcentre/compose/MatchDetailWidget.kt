/*
 * Enumerates the match detail widgets and gives each one a fixed string key for its title.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

enum class MatchDetailWidget {
  FlashTable,

  Lineup,

  MatchdayResults,

  LiveTicker,

  News,

  Statistics,
  ;

  /**
   * The when is exhaustive, so a new constant without a key fails to compile.
   */
  val localizationKey: String
    get() =
      when (this) {
        FlashTable -> "widget_standings_title"
        Lineup -> "widget_aufstellung_title"
        MatchdayResults -> "widget_spieltag_title"
        LiveTicker -> "widget_ticker_title"
        News -> "widget_news_title"
        Statistics -> "widget_statistics_title"
      }
}
