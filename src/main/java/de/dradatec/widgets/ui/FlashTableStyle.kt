/*
 * Bundles three color resource ids for the standings widget: title text, more-button background
 * and more-button text, with default as the fallback style.
 */
package de.dradatec.widgets.ui

import de.dradatec.widgets.flashtable.R

internal data class FlashTableStyle(
    val headline: Int,
    val background: Int,
    val text: Int,
) {

    companion object {

        val default = FlashTableStyle(
            headline = R.color.text_high_contrast,
            background = R.color.bundesliga_button_background,
            text = R.color.bundesliga_button_text
        )
    }
}
