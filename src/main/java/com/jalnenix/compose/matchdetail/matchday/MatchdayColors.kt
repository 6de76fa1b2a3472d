/*
 * Groups the five colors a matchday view uses for text, the previous score, highlights and the
 * countdown.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class MatchdayColors(
    val text: Color,
    val previousScoreText: Color,
    val highlightText: Color,
    val countdownCircle: Color,
    val countdownText: Color
) {
    companion object {

    }
}
