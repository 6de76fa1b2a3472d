/*
 * Holds the six size values a TagCollection uses for its width, title text, title spacing and card
 * text. copy replaces only the fields whose argument is specified. For any argument left as
 * Dp.Unspecified or TextUnit.Unspecified, it keeps the current value, so callers can pass
 * unspecified values to mean "unchanged".
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * The sizes used in [TagCollection].
 */
@Immutable
class TagCollectionSizes(
    val width: Dp,
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val titleSpacing: Dp,
    val cardTextSize: TextUnit,
    val cardLineHeight: TextUnit
) {

    /**
     * Example: calling copy(width = 160.dp) on an instance with a width of 140.dp gives a width of
     * 160.dp and leaves the other five fields as they were.
     */
    fun copy(
        width: Dp = this.width,
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        titleSpacing: Dp = this.titleSpacing,
        cardTextSize: TextUnit = this.cardTextSize,
        cardLineHeight: TextUnit = this.cardLineHeight
    ): TagCollectionSizes {
        return TagCollectionSizes(
            width = width.takeIf { !it.isUnspecified } ?: this.width,
            titleFontSize = titleFontSize.takeIf { !it.isUnspecified } ?: this.titleFontSize,
            titleLineHeight = titleLineHeight.takeIf { !it.isUnspecified } ?: this.titleLineHeight,
            titleSpacing = titleSpacing.takeIf { !it.isUnspecified } ?: this.titleSpacing,
            cardTextSize = cardTextSize.takeIf { !it.isUnspecified } ?: this.cardTextSize,
            cardLineHeight = cardLineHeight.takeIf { !it.isUnspecified } ?: this.cardLineHeight
        )
    }
}
