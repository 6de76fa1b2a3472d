package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Represents the colors used by a [Chips] in different states at one specific point of time.
 *
 * See [ChipsDefaults.chipsColors] for the default implementation.
 *
 * @param selectedContainer selected container color
 * @param selectedBorder selected border color
 * @param selectedContent selected content color
 * @param unselectedContainer unselected container color
 * @param unselectedBorder unselected border color
 * @param unselectedContent unselected content color
 *
 * @see ChipsColors.copy
 */
@Immutable
class ChipsColors(
    val selectedContainer: Color,
    val selectedBorder: Color,
    val selectedContent: Color,
    val unselectedContainer: Color,
    val unselectedBorder: Color,
    val unselectedContent: Color,
) {

    /**
     * Returns a copy of this ChipsColors optionally overriding some of the values. This uses the
     * Color.Unspecified to mean “use the value from the source”
     *
     * @param selectedContainer selected container color, or [Color.Unspecified] to
     * keep the existing color
     * @param selectedBorder selected border color, or [Color.Unspecified] to keep
     * the existing color
     * @param selectedContent selected content color, or [Color.Unspecified] to
     * keep the existing color
     * @param unselectedContainer unselected container color, or [Color.Unspecified] to
     * keep the existing color
     * @param unselectedBorder unselected border color, or [Color.Unspecified] to
     * keep the existing color
     * @param unselectedContent unselected content color, or [Color.Unspecified] to
     * keep the existing color
     */
    fun copy(
        selectedContainer: Color = this.selectedContainer,
        selectedBorder: Color = this.selectedBorder,
        selectedContent: Color = this.selectedContent,
        unselectedContainer: Color = this.unselectedContainer,
        unselectedBorder: Color = this.unselectedBorder,
        unselectedContent: Color = this.unselectedContent,
    ): ChipsColors =
        ChipsColors(
            selectedContainer.takeOrElse { this.selectedContainer },
            selectedBorder.takeOrElse { this.selectedBorder },
            selectedContent.takeOrElse { this.selectedContent },
            unselectedContainer.takeOrElse { this.unselectedContainer },
            unselectedBorder.takeOrElse { this.unselectedBorder },
            unselectedContent.takeOrElse { this.unselectedContent },
        )

    /**
     * Returns new ChipsColors in which each color is [combine] applied to this color and the
     * matching color of [rhs].
     */
    fun merge(
        rhs: ChipsColors,
        combine: (Color, Color) -> Color,
    ): ChipsColors =
        ChipsColors(
            combine(selectedContainer, rhs.selectedContainer),
            combine(selectedBorder, rhs.selectedBorder),
            combine(selectedContent, rhs.selectedContent),
            combine(unselectedContainer, rhs.unselectedContainer),
            combine(unselectedBorder, rhs.unselectedBorder),
            combine(unselectedContent, rhs.unselectedContent),
        )

    /**
     * Factories sit here so callers can write ChipsColors.of(...) without an instance.
     */
    companion object {
        // All six slots receive the same color, so a chip built from this looks identical whether
        // selected or not. As the rhs of merge, it pairs one color with every slot of the
        // receiver. With Color.Unspecified it gives a set that copy would treat as "keep source"
        // in every position, although the constructor itself stores Unspecified as is.
        fun of(color: Color): ChipsColors = ChipsColors(
            color,
            color,
            color,
            color,
            color,
            color
        )
    }
}
