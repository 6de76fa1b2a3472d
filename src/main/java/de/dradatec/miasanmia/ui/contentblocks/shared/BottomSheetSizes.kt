/*
 * Groups the sizes of a bottom sheet's drag indicator, title text and close icon in one immutable
 * value; only this module can construct it, and other code makes variants through copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

/**
 * In copy, an unspecified argument such as Dp.Unspecified or TextUnit.Unspecified falls back to
 * the current value through takeOrElse, so copy(closeIcon = Dp.Unspecified) leaves closeIcon
 * unchanged.
 */
@Immutable
class BottomSheetSizes internal constructor(
    val dragIndicatorWidth: Dp,
    val dragIndicatorHeight: Dp,
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val closeIcon: Dp,
) {
    /** Returns a copy; unspecified arguments keep the current values. */
    fun copy(
        dragIndicatorWidth: Dp = this.dragIndicatorWidth,
        dragIndicatorHeight: Dp = this.dragIndicatorHeight,
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        closeIcon: Dp = this.closeIcon,
    ): BottomSheetSizes = BottomSheetSizes(
        dragIndicatorWidth.takeOrElse { this.dragIndicatorWidth },
        dragIndicatorHeight.takeOrElse { this.dragIndicatorHeight },
        titleFontSize.takeOrElse { this.titleFontSize },
        titleLineHeight.takeOrElse { this.titleLineHeight },
        closeIcon.takeOrElse { this.closeIcon },
    )
}
