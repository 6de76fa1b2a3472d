/*
 * Holds the icon and divider colors used by the accordion, with a copy that replaces only the
 * colors actually given.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public class AccordionColors internal constructor(
    public val icon: Color,
    public val divider: Color,
) {

    /**
     * Color.Unspecified keeps the current color, so copy(icon = Color.Unspecified) returns the
     * same icon.
     */
    public fun copy(
        icon: Color = this.icon,
        divider: Color = this.divider,
    ): AccordionColors = AccordionColors(
        icon.takeIf { it != Color.Unspecified } ?: this.icon,
        divider.takeIf { it != Color.Unspecified } ?: this.divider
    )
}
