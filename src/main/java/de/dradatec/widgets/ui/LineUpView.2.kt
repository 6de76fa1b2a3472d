package de.dradatec.widgets.ui

import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.widgets.lineup.R
import de.dradatec.widgets.lineup.databinding.WidgetLineupBinding

/**
 * Private to this file, so sibling views in this package can each define their own
 * createLeagueStyle without a clash.
 */
private fun createLeagueStyle(league: League): LineupStyle =
    when (league) {
        League.BUNDESLIGA -> LineupStyle.default
        League.CHAMPIONS_LEAGUE -> LineupStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.champions_league_button_background,
            text = R.color.champions_league_button_text
        )
        League.DFB_POKAL -> LineupStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.dfb_pokal_button_background,
            text = R.color.dfb_pokal_button_text
        )
        else -> LineupStyle.default
    }

/**
 * The style holds resource ids. Each one is resolved to a color only here, when it is applied.
 */
private fun WidgetLineupBinding.applyStyle(style: LineupStyle) {
    tvTitle.setTextColor(resolveColor(style.headline))
    btnMore.setBackgroundColor(resolveColor(style.background))
    btnMore.setTextColor(resolveColor(style.text))
}
