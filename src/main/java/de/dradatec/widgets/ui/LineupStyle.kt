/*
 * Holds three color resource ids for a headline, a button background and button text; default
 * pairs text_high_contrast with the Bundesliga button colors.
 */
package de.dradatec.widgets.ui

import androidx.annotation.ColorRes
import de.dradatec.widgets.lineup.R

internal data class LineupStyle(
    @ColorRes val headline: Int,
    @ColorRes val background: Int,
    @ColorRes val text: Int
) {
    companion object {
        val default = LineupStyle(
            headline = R.color.text_high_contrast,
            background = R.color.bundesliga_button_background,
            text = R.color.bundesliga_button_text
        )
    }
}
