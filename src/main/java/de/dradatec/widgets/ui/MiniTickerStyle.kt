/*
 * Holds the color resource ids for the mini ticker headline, button background and button text;
 * default uses the Bundesliga button colors.
 */
package de.dradatec.widgets.ui

import androidx.annotation.ColorRes
import de.dradatec.widgets.miniticker.R

internal data class MiniTickerStyle(
    @ColorRes val headline: Int,
    @ColorRes val background: Int,
    @ColorRes val text: Int
) {
    companion object {
        val default = MiniTickerStyle(
            headline = R.color.text_high_contrast,
            background = R.color.bundesliga_button_background,
            text = R.color.bundesliga_button_text
        )
    }
}
