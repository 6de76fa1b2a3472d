package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Represents the colors used in a FactBoxTable, including divider and background.
 *
 * @property divider The color used to divide sections within the table.
 * @property background The background color of the table.
 */
@Immutable
class FactBoxTableColors(
    val divider: Color,
    val background: Color,
) {
    /**
     * Returns a copy of this [FactBoxTableColors] with modified properties.
     *
     * @param divider The color of the divider lines.
     * @param background The background color of the table.
     * @return A new [FactBoxTableColors] instance with updated properties.
     */
    fun copy(
        divider: Color = this.divider,
        background: Color = this.background,
    ): FactBoxTableColors {
        // An unspecified color keeps the current value, so passing Color.Unspecified never clears
        // a color. Every argument may be unspecified, and the copy then equals the original.
        return FactBoxTableColors(
            divider = divider.takeOrElse { this.divider },
            background = background.takeOrElse { this.background }
        )
    }
}
