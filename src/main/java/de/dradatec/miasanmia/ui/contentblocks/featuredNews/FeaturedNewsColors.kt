package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * This holds all the colors of the featured news component.
 *
 * @property text the text color
 * @property tag the tag color
 * @property gradient the gradient color
 */
@Immutable
class FeaturedNewsColors(
    val text: Color,
    val tag: Color,
    val gradient: Color,
) {
    /**
     * Unlike a data-class copy, Color.Unspecified here means "keep the current value". An
     * unspecified argument can never clear a colour that is already set.
     */
    fun copy(
        text: Color = this.text,
        tag: Color = this.tag,
        gradient: Color = this.gradient,
    ) = FeaturedNewsColors(
        text = if (text != Color.Unspecified) text else this.text,
        tag = if (tag != Color.Unspecified) tag else this.tag,
        gradient = if (gradient != Color.Unspecified) gradient else this.gradient,
    )
}
