/*
 * Describes what a match display shows: a countdown, a score with a halftime flag, or plain text.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

sealed class Display {
    /**
     * Parameters run days, minutes, hours, so positional calls must not swap the last two.
     */
    data class Countdown(
        val days: String,
        val minutes: String,
        val hours: String
    ) : Display()

    data class Score(
        val scoreHome: String,
        val scoreAway: String,
        val pastScore: String,
        val isHalftime: Boolean
    ) : Display()

    data class Text(val text: String) : Display()
}
