package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * All properties are vals of type Color, which matches the promise to Compose that an instance
 * never changes after construction.
 */
@Immutable
public class OpeningHoursMatchColors(
    val text: Color,
    val highlightText: Color,
    val countdownCircle: Color,
    val countdownText: Color,
) {
    /**
     * Returns a copy of this OpeningHoursMatchColors, optionally overriding some of the values.
     * This uses the Color.Unspecified to mean “use the value from the source”
     */
    public fun copy(
        text: Color = this.text,
        highlightText: Color = this.highlightText,
        countdownCircle: Color = this.countdownCircle,
        countdownText: Color = this.countdownText,
    ): OpeningHoursMatchColors {
        // An Unspecified argument keeps this instance's value, so copy(text = Color.Unspecified)
        // returns the same text color, and copy cannot set a field to Unspecified.
        return OpeningHoursMatchColors(
            text = text.takeOrElse { this.text },
            highlightText = highlightText.takeOrElse { this.highlightText },
            countdownCircle = countdownCircle.takeOrElse { this.countdownCircle },
            countdownText = countdownText.takeOrElse { this.countdownText },
        )
    }
}
