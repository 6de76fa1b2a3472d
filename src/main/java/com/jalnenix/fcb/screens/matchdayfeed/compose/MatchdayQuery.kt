/*
 * Names nine queryable data sets; RefreshState.schedule assigns intervals to some of them.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

enum class MatchdayQuery {
    Metadata,
    Highlights,
    FlashTable,
    Lineup,
    MatchdayResults,
    MiniTicker,
    News,
    Statistics,
    WebRadio,
}
