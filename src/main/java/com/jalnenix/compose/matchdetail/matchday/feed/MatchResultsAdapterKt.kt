/*
 * Helpers for one match row. createDisplay decides from the match state what the score area shows,
 * writeContent puts that choice into the views, createLeagueStyle picks colors by competition, and
 * applyStyle paints those colors for the given expanded and live flags.
 * ResultVerticalItemHolder.bind calls createDisplay and then writeContent, and afterwards
 * createLeagueStyle and applyStyle. It calls applyStyle again on every expansion update.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ItemVerticalResultBinding
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League

/**
 * First every result view is hidden, then only the views of the chosen Display variant are shown,
 * so no view from an earlier variant stays visible on a recycled row.
 */
internal fun writeContent(binding: ItemVerticalResultBinding, display: Display) {

  with(binding) {

    countdownHolder.visibility = View.INVISIBLE
    // The halftime marker is GONE, so it takes no room; the other views are only INVISIBLE and
    // keep their place in the layout.
    halftimeIcon.visibility = View.GONE
    tvResultHome.visibility = View.INVISIBLE
    tvResultAway.visibility = View.INVISIBLE
    tvResultSeparator.visibility = View.INVISIBLE
    tvPastPeriod.visibility = View.INVISIBLE
    tvResultState.visibility = View.INVISIBLE

    when (display) {

      is Display.Countdown -> {

        countdownHolder.visibility = View.VISIBLE

        tvDays.text = display.days
        tvHours.text = display.hours
        tvMinutes.text = display.minutes

        // Unit labels are looked up by localization key on every bind.
        unitDays.text = FcbLocalization.localized("days")
        unitHours.text = FcbLocalization.localized("hrs")
        unitMinutes.text = FcbLocalization.localized("mins")
      }
      is Display.Score -> {

        tvResultHome.visibility = View.VISIBLE
        tvResultAway.visibility = View.VISIBLE
        tvResultSeparator.visibility = View.VISIBLE
        tvPastPeriod.visibility = View.VISIBLE
        // Only the halftime marker depends on the data; the four score views are always shown for
        // a Score.
        halftimeIcon.isVisible = display.isHalftime

        tvResultHome.text = display.scoreHome
        tvResultAway.text = display.scoreAway
        tvPastPeriod.text = display.pastScore
        // The halftime label text is set even when the marker is hidden.
        halftimeIcon.text = FcbLocalization.localized("HalfTime")
      }

      is Display.Text -> {

        tvResultState.visibility = View.VISIBLE
        tvResultState.text = display.text
      }
    }
  }
}

/**
 * The when over the state type is exhaustive with no else branch, so a new FcbMatchStateType value
 * will not compile until it is handled here.
 */
internal fun createDisplay(match: FcbMatch): Display {

  return when (match.matchState.type) {

    // uppercase() is locale-invariant, so the localized word is uppercased the same way in every
    // locale.
    FcbMatchStateType.CANCELLED -> Display.Text(FcbLocalization.localized("Cancelled").uppercase())
    // Pre-match, abandoned and postponed matches show a countdown to the start only for the own
    // team. Other teams' matches in these states show their score fields.
    FcbMatchStateType.PRE_MATCH,
    FcbMatchStateType.ABANDONED,
    FcbMatchStateType.POSTPONED -> {

      when {
        match.isOwnTeam -> {

          val calendar = match.start?.time
          val countDown = MatchCountDown(calendar)
          Display.Countdown(days = countDown.getDayStr(), hours = countDown.getHrsStr(), minutes = countDown.getMinStr())
        }
        else -> Display.Score(
          scoreHome = match.matchState.score.home,
          scoreAway = match.matchState.score.away,
          pastScore = match.matchState.score.pastPeriod,
          isHalftime = match.matchState.period == FcbPeriod.HALFTIME
        )
      }
    }

    // Live, finished and interrupted matches always show the score, whether or not the own team
    // plays.
    FcbMatchStateType.LIVE,
    FcbMatchStateType.RESULT,
    FcbMatchStateType.INTERRUPTED -> {
      Display.Score(
        scoreHome = match.matchState.score.home,
        scoreAway = match.matchState.score.away,
        pastScore = match.matchState.score.pastPeriod,
        isHalftime = match.matchState.period == FcbPeriod.HALFTIME
      )
    }
  }
}

/**
 * Each color is resolved again on every call, so calling this from the expansion listener repaints
 * the row on each frame of the animation.
 */
internal fun applyStyle(
  binding: ItemVerticalResultBinding,
  style: MatchDayResultsRVStyle,
  isExpanded: Boolean,
  isLive: Boolean
) {

  with(binding) {

    // The row background is always highlightBackground, whether the row is open or closed.
    layoutMatch.setBackgroundColor(resolveColor(style.highlightBackground).toInt())

    // Score digits and separator turn to liveIndicator while the match is ongoing and use
    // highlightHeadline otherwise; the past-period line always uses highlightText.
    val texViewColor = resolveColor(if (isLive) style.liveIndicator else style.highlightHeadline).toInt()
    tvResultHome.setTextColor(texViewColor)
    tvResultAway.setTextColor(texViewColor)
    tvResultSeparator.setTextColor(texViewColor)
    tvPastPeriod.setTextColor(resolveColor(style.highlightText).toInt())

    goalsRV.setBackgroundColor(resolveColor(style.defaultBackground).toInt())
    // With the Bundesliga style, a collapsed row tints the toggle with the Bundesliga highlight
    // background, and an expanded row tints it with widget_background, which is also the goals
    // list color.
    val background = if (isExpanded) style.defaultBackground else style.highlightBackground
    toggleButtonBackground.imageTintList = ColorStateList.valueOf(resolveColor(background).toInt())
    divider.setBackgroundColor(resolveColor(style.divider).toInt())

    // All three countdown circles share one tint.
    ivDays.imageTintList = ColorStateList.valueOf(resolveColor(style.countdownCircle).toInt())
    ivHours.imageTintList = ColorStateList.valueOf(resolveColor(style.countdownCircle).toInt())
    ivMinutes.imageTintList = ColorStateList.valueOf(resolveColor(style.countdownCircle).toInt())

    val countdownColor = resolveColor(style.countdownText).toInt()
    tvDays.setTextColor(countdownColor)
    tvHours.setTextColor(countdownColor)
    tvMinutes.setTextColor(countdownColor)

    val countDownTextColor = resolveColor(style.countdownUnit).toInt()
    unitDays.setTextColor(countDownTextColor)
    unitHours.setTextColor(countDownTextColor)
    unitMinutes.setTextColor(countDownTextColor)
  }
}

/**
 * The three listed competitions differ only in highlightBackground and countdownCircle; all other
 * fields are the same in each. Any other league gets the default style.
 */
internal fun createLeagueStyle(league: League): MatchDayResultsRVStyle {

  return when (league) {

    League.BUNDESLIGA -> MatchDayResultsRVStyle(
      defaultBackground = R.color.widget_background,
      defaultHeadline = R.color.matchday_bundesliga_text_high_contrast,
      defaultText = R.color.matchday_bundesliga_text_low_contrast,
      highlightBackground = R.color.matchday_bundesliga_background_highlight,
      highlightHeadline = R.color.matchday_bundesliga_text_high_contrast,
      highlightText = R.color.matchday_bundesliga_text_low_contrast,
      countdownCircle = R.color.matchday_bundesliga_countdown_blurr,
      countdownText = R.color.offBlack,
      countdownUnit = R.color.offBlack,
      divider = R.color.divider,
      liveIndicator = R.color.text_live_game
    )

    // Same as the Bundesliga set except for the DFB-Pokal highlight background and countdown
    // circle.
    League.DFB_POKAL -> MatchDayResultsRVStyle(
      defaultBackground = R.color.widget_background,
      defaultHeadline = R.color.matchday_bundesliga_text_high_contrast,
      defaultText = R.color.matchday_bundesliga_text_low_contrast,
      highlightBackground = R.color.matchday_dfb_pokal_background_highlight,
      highlightHeadline = R.color.matchday_bundesliga_text_high_contrast,
      highlightText = R.color.matchday_bundesliga_text_low_contrast,
      countdownCircle = R.color.matchday_dfb_pokal_countdown_blurr,
      countdownText = R.color.offBlack,
      countdownUnit = R.color.offBlack,
      divider = R.color.divider,
      liveIndicator = R.color.text_live_game
    )

    // Same as the Bundesliga set except for the Champions League highlight background and
    // countdown circle.
    League.CHAMPIONS_LEAGUE -> MatchDayResultsRVStyle(
      defaultBackground = R.color.widget_background,
      defaultHeadline = R.color.matchday_bundesliga_text_high_contrast,
      defaultText = R.color.matchday_bundesliga_text_low_contrast,
      highlightBackground = R.color.matchday_champions_league_background_highlight,
      highlightHeadline = R.color.matchday_bundesliga_text_high_contrast,
      highlightText = R.color.matchday_bundesliga_text_low_contrast,
      countdownCircle = R.color.matchday_champions_league_countdown_blurr,
      countdownText = R.color.offBlack,
      countdownUnit = R.color.offBlack,
      divider = R.color.divider,
      liveIndicator = R.color.text_live_game
    )

    else -> MatchDayResultsRVStyle.default
  }
}
