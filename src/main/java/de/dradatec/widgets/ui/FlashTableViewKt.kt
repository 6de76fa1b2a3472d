@file:JvmName("FlashTableViewKt")

package de.dradatec.widgets.ui

import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.widgets.flashtable.R
import de.dradatec.widgets.flashtable.databinding.WidgetFlashtableBinding

/**
 * Bundesliga and every league not listed get the default style. Only DFB-Pokal and the Champions
 * League get their own colors.
 */
internal fun League.createLeagueStyle(): FlashTableStyle = when (this) {
    League.BUNDESLIGA -> FlashTableStyle.default
    League.DFB_POKAL -> FlashTableStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.dfb_pokal_button_background,
        text = R.color.dfb_pokal_button_text
    )

    League.CHAMPIONS_LEAGUE -> FlashTableStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.champions_league_button_background,
        text = R.color.champions_league_button_text
    )

    else -> FlashTableStyle.default
}

/**
 * The title gets only the headline color. The button takes both its background and text colors
 * from the style.
 */
internal fun applyStyle(binding: WidgetFlashtableBinding, style: FlashTableStyle) {
    with(binding) {
        tvTitle.setTextColor(resolveColor(style.headline))
        btnMore.setBackgroundColor(resolveColor(style.background))
        btnMore.setTextColor(resolveColor(style.text))
    }
}
