/*
 * Groups matchday feed widgets into left and right tablet columns; each set holds a widget at most
 * once.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

internal data class TabletArrangement(
    val left: Set<MatchdayFeedWidget>,
    val right: Set<MatchdayFeedWidget>
)
