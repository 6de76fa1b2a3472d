package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Represents the size used by a [Chips] at one specific point of time.
 *
 * See [ChipsDefaults.chipsSizes] for the default implementation.
 *
 * @param minWidth the minimum width of a chip
 * @param minHeight the minimum height of a chip
 * @param fontSize the font size of a chip's label
 * @param fontWeight the font weight of a chip's label
 */
@Immutable
class ChipsSizes(
    val minWidth: Dp,
    val minHeight: Dp,
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
) {

    /**
     * Returns a copy of this ChipsSizes optionally overriding some of the values. Unspecified
     * values and a null font weight mean “use the value from the source”
     *
     * @param minWidth the width of the chip, or [Dp.Unspecified] to keep the existing width
     * @param minHeight the height of the chip, or [Dp.Unspecified] to keep the
     * existing height
     * @param fontSize the font size, or [TextUnit.Unspecified] to keep the existing font size
     * @param fontWeight the font weight, or null to keep the existing font weight
     */
    fun copy(
        minWidth: Dp = this.minWidth,
        minHeight: Dp = this.minHeight,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = null,
    ): ChipsSizes =
        ChipsSizes(
            if (minWidth.isUnspecified) this.minWidth else minWidth,
            if (minHeight.isUnspecified) this.minHeight else minHeight,
            if (fontSize.isUnspecified) this.fontSize else fontSize,
            fontWeight ?: this.fontWeight,
        )

}
