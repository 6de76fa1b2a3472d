/*
 * Groups the colors for the opening-hours date picker, teaser and divider, and lets callers
 * override some of them while keeping the rest.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
internal class OpeningHoursColors(
    val datePickerContainer: Color,
    val datePickerBorder: Color,
    val datePickerContent: Color,
    val teaserBackground: Color,
    val teaserImage: Color,
    val divider: Color
) {
    // Unspecified colors fall back to the current values.
    fun copy(
        datePickerContainer: Color = this.datePickerContainer,
        datePickerBorder: Color = this.datePickerBorder,
        datePickerContent: Color = this.datePickerContent,
        teaserBackground: Color = this.teaserBackground,
        teaserImage: Color = this.teaserImage,
        divider: Color = this.divider
    ): OpeningHoursColors {
        // takeOrElse keeps a passed color unless it is Color.Unspecified, so copy(divider =
        // Color.Unspecified) leaves the divider unchanged rather than clearing it.
        return OpeningHoursColors(
            datePickerContainer = datePickerContainer.takeOrElse { this.datePickerContainer },
            datePickerBorder = datePickerBorder.takeOrElse { this.datePickerBorder },
            datePickerContent = datePickerContent.takeOrElse { this.datePickerContent },
            teaserBackground = teaserBackground.takeOrElse { this.teaserBackground },
            teaserImage = teaserImage.takeOrElse { this.teaserImage },
            divider = divider.takeOrElse { this.divider },
        )
    }
}
