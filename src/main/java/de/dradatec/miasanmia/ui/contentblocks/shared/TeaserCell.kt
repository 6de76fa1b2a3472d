package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The width of a teaser in a row: a fraction of the row's width, or a fixed width.
 */
@Immutable
sealed interface TeaserCell {

    @Immutable
    data class Adaptive(val fraction: Float = 1f) : TeaserCell

    @Immutable
    data class Fixed(val width: Dp) : TeaserCell
}
