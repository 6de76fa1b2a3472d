/*
 * Holds a title and a text color as an immutable pair, with a copy that replaces only the colors
 * actually passed.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Because Unspecified means keep, copy can never set either color to Color.Unspecified; only the
 * constructor can.
 */
@Immutable
class WelcomeColors(
    val title: Color,
    val text: Color,
) {
    // Unspecified colors keep the current value.
    fun copy(
        title: Color = Color.Unspecified,
        text: Color = Color.Unspecified,
    ): WelcomeColors = WelcomeColors(
        title = if (title != Color.Unspecified) title else this.title,
        text = if (text != Color.Unspecified) text else this.text,
    )
}
