/*
 * Holds the colour resource ids for the news widget, with a default set; background and text
 * colour the more button on each row.
 */
package de.dradatec.widgets.ui

import androidx.annotation.ColorRes
import de.dradatec.widgets.news.R

data class NewsStyle(
    @ColorRes
    val headline: Int,
    @ColorRes
    val background: Int,
    @ColorRes
    val text: Int,
) {

    companion object {
        val default = NewsStyle(
            R.color.text_high_contrast,
            R.color.bundesliga_button_background,
            R.color.bundesliga_button_text,
        )
    }
}
