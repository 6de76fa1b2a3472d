/*
 * Lists six feed widget kinds, each matching a same-named MatchdayQuery constant.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

enum class MatchdayFeedWidget {
    FlashTable,
    Lineup,
    MatchdayResults,
    MiniTicker,
    News,
    Statistics,
}
