/*
 * Provides the default corner shape, text styles and image sizes for image content blocks. Each
 * public composable builds theme- and device-based defaults through a private helper, then uses
 * copy to replace fields with its own arguments. The returned value therefore carries the caller's
 * arguments in those fields.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors

/**
 * Visual defaults for image content blocks.
 *
 * Theme parameters default to [AppTheme] but can be overridden.
 */
internal object ImageDefaults {

    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * The computed title and metadata styles are replaced by the overline and caption arguments.
     * Called with no arguments, both fields are TextStyle.Default.
     */
    @Composable
    fun imageTextStyles(
        colorTheme: ColorTheme = AppTheme.colorTheme,
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        overline: TextStyle = TextStyle.Default,
        caption: TextStyle = TextStyle.Default
    ): ImageTextStyles = defaultImageTextStyles(colorTheme, deviceCategory).copy(
        title = overline,
        metadata = caption
    )

    /**
     * The result's preset is always this transformationPreset argument. Calling with no argument
     * on a Phone yields null rather than Ratio_16x9.
     */
    @Composable
    fun imageSizes(
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        transformationPreset: TransformationPreset? = null
    ): ImageSizes = defaultImageSizes(deviceCategory).copy(
        transformationPreset = transformationPreset
    )

    private fun defaultImageTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory
    ): ImageTextStyles {
        // The title line height is 1.2 times this, 24 × 1.2 = 28.8sp.
        val headlineSize = 24.sp

        // The metadata line height is 1.3 times this, 12 × 1.3 = 15.6sp.
        val captionSize = 12.sp

        // Both styles take their color from appBackgroundInverted of the colors returned for the
        // given colorTheme.
        return ImageTextStyles(
            title = TextStyle(
                color = getAppColors(colorTheme).appBackgroundInverted,
                fontSize = headlineSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = headlineSize * 1.2f
            ),
            metadata = TextStyle(
                color = getAppColors(colorTheme).appBackgroundInverted,
                fontSize = captionSize,
                fontFamily = fcSansFamily,
                letterSpacing = 0.1.sp,
                lineHeight = captionSize * 1.3f
            )
        )
    }

    /**
     * The when has no else branch, so a new DeviceCategory will not compile until it is mapped
     * here. Only TabletLandscape gets the wider 2:1 ratio.
     */
    private fun defaultImageSizes(deviceCategory: DeviceCategory): ImageSizes = ImageSizes(
        transformationPreset = when (deviceCategory) {
            DeviceCategory.Phone -> TransformationPreset.Ratio_16x9
            DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_16x9
            DeviceCategory.TabletLandscape -> TransformationPreset.Ratio_2x1
        }
    )
}
