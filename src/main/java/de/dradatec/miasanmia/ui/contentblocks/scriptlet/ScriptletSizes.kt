/*
 * Immutable title font size, line height and spacing for scriptlet blocks, with a copy that
 * replaces only the values that are specified. For example, copy(titleFontSize = 20.sp,
 * titleSpacing = Dp.Unspecified) gives font size 20.sp, while line height and spacing keep their
 * current values.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

@Immutable
class ScriptletSizes(
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val titleSpacing: Dp
) {
    // Unspecified values keep the current ones
    fun copy(
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        titleSpacing: Dp = this.titleSpacing
    ): ScriptletSizes = ScriptletSizes(
        titleFontSize = titleFontSize.takeOrElse { this.titleFontSize },
        titleLineHeight = titleLineHeight.takeOrElse { this.titleLineHeight },
        titleSpacing = titleSpacing.takeOrElse { this.titleSpacing }
    )
}
