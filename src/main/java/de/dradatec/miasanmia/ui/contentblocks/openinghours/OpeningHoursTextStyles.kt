package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * This is a plain class rather than a data class, so equality is by reference and copy below is
 * written by hand.
 */
@Immutable
class OpeningHoursTextStyles(
    val title: TextStyle,
    val subtitle: TextStyle,
    val datePickerLabel: TextStyle,
    val datePickerDate: TextStyle,
    val teaserTitle: TextStyle,
    val teaserSubtitle: TextStyle,
    val openingTitle: TextStyle,
    val openingSubtitle: TextStyle,
    val time: TextStyle,
    val additionalInfo: TextStyle
) {
    // Each given style is merged with the current one
    fun copy(
        title: TextStyle = this.title,
        subtitle: TextStyle = this.subtitle,
        datePickerLabel: TextStyle = this.datePickerLabel,
        datePickerDate: TextStyle = this.datePickerDate,
        teaserTitle: TextStyle = this.teaserTitle,
        teaserSubtitle: TextStyle = this.teaserSubtitle,
        openingTitle: TextStyle = this.openingTitle,
        openingSubtitle: TextStyle = this.openingSubtitle,
        time: TextStyle = this.time,
        additionalInfo: TextStyle = this.additionalInfo
    ): OpeningHoursTextStyles {
        // merge lets its argument win, so the given style's specified attributes take precedence.
        // For example, a current fontSize of 16.sp with a given 20.sp becomes 20.sp. An omitted
        // argument merges a style with itself, leaving it unchanged.
        return OpeningHoursTextStyles(
            title = this.title.merge(title),
            subtitle = this.subtitle.merge(subtitle),
            datePickerLabel = this.datePickerLabel.merge(datePickerLabel),
            datePickerDate = this.datePickerDate.merge(datePickerDate),
            teaserTitle = this.teaserTitle.merge(teaserTitle),
            teaserSubtitle = this.teaserSubtitle.merge(teaserSubtitle),
            openingTitle = this.openingTitle.merge(openingTitle),
            openingSubtitle = this.openingSubtitle.merge(openingSubtitle),
            time = this.time.merge(time),
            additionalInfo = this.additionalInfo.merge(additionalInfo)
        )
    }
}
