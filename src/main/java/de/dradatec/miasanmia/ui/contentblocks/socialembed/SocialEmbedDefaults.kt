package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * Default values for social embed component styling.
 *
 * Provides centralized access to:
 * - Corner radius via [shape]
 * - Colors via [socialEmbedColors]
 * - Text styles via [socialEmbedTextStyles]
 */
object SocialEmbedDefaults {

    /**
     * Default corner radius for the social embed container.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Default color scheme for the social embed component.
     *
     * @return [SocialEmbedColors] defaults
     */
    @Composable
    fun socialEmbedColors(): SocialEmbedColors = AppTheme.colorTheme.defaultSocialEmbedColors()

    /**
     * Creates a customized color scheme for the social embed component.
     *
     * @param icon Icon color override
     * @param border Border color override
     * @return [SocialEmbedColors] with specified overrides
     */
    @Composable
    fun socialEmbedColors(
        icon: Color = Color.Unspecified,
        border: Color = Color.Unspecified,
    ): SocialEmbedColors = socialEmbedColors().copy(
        icon = icon,
        border = border,
    )

    /**
     * Default text styles for the social embed component.
     *
     * Primary text uses 17sp, secondary text 12sp.
     *
     * @param theme Color scheme passed to the defaults
     * @param category Device category passed to the defaults
     * @param primaryStyle Override for primary text style
     * @param secondaryStyle Override for secondary text style
     * @return [SocialEmbedTextStyles] text styles
     */
    @Composable
    fun socialEmbedTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        primaryStyle: TextStyle = TextStyle.Default,
        secondaryStyle: TextStyle = TextStyle.Default,
    ): SocialEmbedTextStyles = defaultSocialEmbedTextStyles(theme, category).copy(
        consentButton = primaryStyle,
        policy = secondaryStyle,
    )

    /**
     * Returns the default colors for this color scheme.
     *
     * Defaults:
     * - icon: White
     * - border: Gray
     *
     * @return [SocialEmbedColors] with fixed defaults
     */
    private fun ColorTheme.defaultSocialEmbedColors() = SocialEmbedColors(
        icon = Color.White,
        border = Color.Gray,
    )

    /**
     * Creates the default text styles.
     *
     * Primary: 17sp semi-bold black; secondary: 12sp centered white.
     *
     * @param colorTheme Theme instance (currently unused)
     * @param deviceCategory Current device size category (currently unused)
     * @return [SocialEmbedTextStyles] with default sizes
     */
    private fun defaultSocialEmbedTextStyles(colorTheme: ColorTheme, deviceCategory: DeviceCategory): SocialEmbedTextStyles {
        // Both styles use fcSansFamily with a line height of 1.2 times the font size. Primary is
        // 17sp, giving a line height of 20.4sp, in semi-bold black. Secondary is 12sp, giving a
        // line height of 14.4sp, in centered white. The theme and device category arguments do not
        // change the result, so every theme and device size gets the same styles.
        return SocialEmbedTextStyles(
            consentButton = TextStyle(
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = 17.sp * 1.2f,
            ),
            policy = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp * 1.2f,
            ),
        )
    }
}
