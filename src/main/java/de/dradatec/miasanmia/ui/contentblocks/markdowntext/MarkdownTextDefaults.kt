/*
 * Supplies default colors and sizes for markdown text from the current AppTheme color theme and
 * device category. Private builders derive the base values, and the public composables copy them
 * with caller-given overrides.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object MarkdownTextDefaults {
    @Composable
    fun markdownTextColors(): MarkdownTextColors =
        defaultMarkdownTextColors(
            colorTheme = AppTheme.colorTheme,
        )

    /**
     * Starts from the theme colors and always replaces text with the given color, so the theme's
     * default text color is not kept.
     */
    @Composable
    fun markdownTextColors(
        color: Color = Color.Unspecified,
    ): MarkdownTextColors =
        markdownTextColors().copy(
            text = color,
        )

    /**
     * Builds the device-scaled defaults, then replaces fontSize with bodySize and lineHeight with
     * headingSize, whatever values are passed.
     */
    @Composable
    fun markdownTextSizes(
        category: DeviceCategory = AppTheme.deviceCategory,
        bodySize: TextUnit = TextUnit.Unspecified,
        headingSize: TextUnit = TextUnit.Unspecified,
    ): MarkdownTextSizes =
        defaultMarkdownTextSizes(
            deviceCategory = category,
        ).copy(
            fontSize = bodySize,
            lineHeight = headingSize,
        )

    private fun defaultMarkdownTextColors(
        colorTheme: ColorTheme,
    ): MarkdownTextColors =
        MarkdownTextColors(
            text = colorTheme.appColors.defaultText,
        )

    private fun defaultMarkdownTextSizes(
        deviceCategory: DeviceCategory,
    ): MarkdownTextSizes {
        // Tablets render markdown text slightly larger
        val scale = if (deviceCategory.isTablet) 1.25f else 1f
        // On a tablet, 14.sp * 1.25 gives 17.5.sp and 18.sp * 1.25 gives 22.5.sp. Otherwise the
        // sizes stay 14.sp and 18.sp.
        return MarkdownTextSizes(
            fontSize = 14.sp * scale,
            lineHeight = 18.sp * scale,
        )
    }
}
