package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Colors for the social media embed component.
 *
 * Use [SocialEmbedDefaults.socialEmbedColors] to create an instance with default values.
 *
 * @param icon Color of the icon.
 * @param border Color of the border around the embed.
 *
 * @see SocialEmbedDefaults.socialEmbedColors
 */
@Immutable
class SocialEmbedColors internal constructor(
    val icon: Color,
    val border: Color,
) {
    /**
     * Creates a copy of these colors with optional overrides.
     *
     * @param icon Icon color override
     * @param border Border color override
     * @return New [SocialEmbedColors] instance with the specified overrides
     */
    fun copy(
        icon: Color = Color.Unspecified,
        border: Color = Color.Unspecified,
    ): SocialEmbedColors = SocialEmbedColors(
        icon = icon.takeOrElse { this.icon },
        border = border.takeOrElse { this.border },
    )
}
