package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable

/**
 * The match score after a ticker event, home goals first.
 */
@Immutable
data class Score(
    val homeGoals: Int,
    val awayGoals: Int,
) {
    val home: Int get() = homeGoals
    val away: Int get() = awayGoals
}
