/*
 * Groups the title text size, line height and spacing of a teaser collection; its copy replaces a
 * value only when the argument passed is specified.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Example: copy(titleTextSize = 18.sp, titleSpacing = Dp.Unspecified) gives 18.sp text with the
 * old line height and spacing, because unspecified arguments fall back to this instance.
 */
@Immutable
class TeaserCollectionSizes(
    val titleTextSize: TextUnit,
    val titleLineHeight: TextUnit,
    val titleSpacing: Dp,
) {
    // Unspecified arguments keep the current value.
    fun copy(
        titleTextSize: TextUnit = this.titleTextSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        titleSpacing: Dp = this.titleSpacing,
    ) = TeaserCollectionSizes(
        titleTextSize = if (titleTextSize.isUnspecified) this.titleTextSize else titleTextSize,
        titleLineHeight = if (titleLineHeight.isUnspecified) this.titleLineHeight else titleLineHeight,
        titleSpacing = if (titleSpacing.isUnspecified) this.titleSpacing else titleSpacing,
    )
}
