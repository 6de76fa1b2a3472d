/*
 * Lists nine named match detail queries, from Stage to WebRadio.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

enum class MatchDetailQuery {
    Stage,
    Highlights,
    FlashTable,
    Lineup,
    MatchdayResults,
    LiveTicker,
    News,
    Statistics,
    WebRadio,
}
