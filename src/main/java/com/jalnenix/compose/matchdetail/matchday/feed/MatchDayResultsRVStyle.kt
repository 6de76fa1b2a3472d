/*
 * Bundles the eleven color resource ids that one match-day result row is painted with, plus a
 * shared fallback set that the result-row code uses when no competition-specific colors apply.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import androidx.annotation.ColorRes
import com.jalnenix.fcb.R

/**
 * Every field holds a color resource id, not a resolved color value; applyStyle resolves each one
 * through resolveColor when it paints a row.
 */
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
     * Used for rows of other teams' matches, when the competition is an Err, and for leagues that
     * createLeagueStyle does not list. Here highlightBackground equals defaultBackground, so the
     * toggle button tint does not change between collapsed and expanded.
     */
    val default = MatchDayResultsRVStyle(
      defaultBackground = R.color.widget_background,
      defaultHeadline = R.color.text_high_contrast,
      defaultText = R.color.text_low_contrast,
      highlightBackground = R.color.widget_background,
      highlightHeadline = R.color.matchday_bundesliga_text_high_contrast,
      highlightText = R.color.matchday_bundesliga_text_low_contrast,
      countdownCircle = R.color.matchday_bundesliga_countdown_blurr,
      countdownText = R.color.offBlack,
      countdownUnit = R.color.offBlack,
      divider = R.color.divider,
      liveIndicator = R.color.text_live_game
    )
  }
}
