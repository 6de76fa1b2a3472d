package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** Color tokens for a [MatchFacts]. */
@Immutable
class MatchFactsColors(
    val divider: Color,
    val background: Color,
) {
    /** Unspecified colors keep the current value. */
    fun copy(
        divider: Color = this.divider,
        background: Color = this.background,
    ) = MatchFactsColors(
        divider = divider.takeOrElse { this.divider },
        background = background.takeOrElse { this.background },
    )
}
