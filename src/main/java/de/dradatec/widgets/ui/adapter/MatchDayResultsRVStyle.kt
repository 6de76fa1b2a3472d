/*
 * Holds the color resource ids used to draw one match-day result row: backgrounds, headline and
 * body text, countdown parts, divider and the live-score color. The default instance uses neutral
 * widget colors for the highlight background, so a row styled with it has no league tint. Equality
 * and hashing compare the resource ids, not resolved colors, field by field in declaration order.
 */
package de.dradatec.widgets.ui.adapter

import androidx.annotation.ColorRes
import de.dradatec.widgets.matchdayresults.R

data class MatchDayResultsRVStyle(
    @ColorRes val defaultBackground: Int,
    @ColorRes val defaultHeadline: Int,
    @ColorRes val defaultText: Int,
    @ColorRes val highlightBackground: Int,
    @ColorRes val highlightHeadline: Int,
    @ColorRes val highlightText: Int,
    @ColorRes val countdownCircle: Int,
    @ColorRes val countdownText: Int,
    @ColorRes val countdownUnit: Int,
    @ColorRes val divider: Int,
    @ColorRes val liveIndicator: Int
) {
    companion object {
        /**
         * Used for matches of other teams, and as a fallback when the competition of a match is
         * unknown or not mapped to a league style.
         */
        val default: MatchDayResultsRVStyle =
            MatchDayResultsRVStyle(
                defaultBackground = R.color.widget_background,
                defaultHeadline = R.color.text_high_contrast,
                defaultText = R.color.text_low_contrast,
                highlightBackground = R.color.widget_background,
                highlightHeadline = R.color.matchday_bundesliga_text_high_contrast,
                highlightText = R.color.matchday_bundesliga_text_low_contrast,
                countdownCircle = R.color.matchday_bundesliga_countdown_blurr,
                countdownText = R.color.matchday_bundesliga_countdown,
                countdownUnit = R.color.matchday_bundesliga_countdown,
                divider = R.color.divider,
                liveIndicator = R.color.text_live_game
            )
    }

    /**
     * Two styles are equal only when all eleven resource ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchDayResultsRVStyle) return false
        if (defaultBackground != other.defaultBackground) return false
        if (defaultHeadline != other.defaultHeadline) return false
        if (defaultText != other.defaultText) return false
        if (highlightBackground != other.highlightBackground) return false
        if (highlightHeadline != other.highlightHeadline) return false
        if (highlightText != other.highlightText) return false
        if (countdownCircle != other.countdownCircle) return false
        if (countdownText != other.countdownText) return false
        if (countdownUnit != other.countdownUnit) return false
        if (divider != other.divider) return false
        if (liveIndicator != other.liveIndicator) return false

        return true
    }

    /**
     * Folds the eleven ids in declaration order with the multiplier 31, so two styles with equal
     * fields always get the same hash.
     */
    override fun hashCode(): Int {
        var result = defaultBackground
        result = 31 * result + defaultHeadline
        result = 31 * result + defaultText
        result = 31 * result + highlightBackground
        result = 31 * result + highlightHeadline
        result = 31 * result + highlightText
        result = 31 * result + countdownCircle
        result = 31 * result + countdownText
        result = 31 * result + countdownUnit
        result = 31 * result + divider
        result = 31 * result + liveIndicator
        return result
    }
}
