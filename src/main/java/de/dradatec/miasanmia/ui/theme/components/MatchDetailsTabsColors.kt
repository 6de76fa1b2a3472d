/*
 * Holds the three colors for match-details tabs: the selected and unselected container colors and
 * the content color. Every operation returns a new instance rather than changing this one. merge
 * combines two instances field by field, copy swaps in only the colors that are specified, and of
 * uses a single color for all three.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class MatchDetailsTabsColors(
    val selectedContainer: Color,
    val unselectedContainer: Color,
    val content: Color,
) {
    /**
     * Applies combine to each field pair, with this instance's color as the first argument and
     * rhs's as the second, so the order matters when combine is not symmetric.
     */
    fun merge(rhs: MatchDetailsTabsColors, combine: (Color, Color) -> Color): MatchDetailsTabsColors {
        return MatchDetailsTabsColors(
            combine(selectedContainer, rhs.selectedContainer),
            combine(unselectedContainer, rhs.unselectedContainer),
            combine(content, rhs.content),
        )
    }

    // Unspecified arguments keep the current colors.
    fun copy(
        selectedContent: Color = this.selectedContainer,
        unselectedContent: Color = this.unselectedContainer,
        content: Color = this.content,
    ) = MatchDetailsTabsColors(
        if (selectedContent != Color.Unspecified) selectedContent else selectedContainer,
        if (unselectedContent != Color.Unspecified) unselectedContent else unselectedContainer,
        if (content != Color.Unspecified) content else this.content,
    )

    companion object {
        // Useful for a uniform color set, such as one that merge combines with another instance.
        fun of(color: Color): MatchDetailsTabsColors =
            MatchDetailsTabsColors(color, color, color)
    }
}
