/*
 * Supplies the text style for content block group text, taken from the ambient AppTheme unless the
 * caller passes a color theme and a device category. A private builder creates the base styles,
 * and the public composable passes the caller's style to copy on that result.
 */
package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object ContentBlockGroupDefaults {

    /**
     * The line height is 24 sp times 1.5, which is 36 sp. The color follows the theme's inverted
     * app background.
     */
    private fun defaultContentBlockGroupTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ): ContentBlockGroupTextStyles = ContentBlockGroupTextStyles(
        TextStyle(
            color = colorTheme.appColors.appBackgroundInverted,
            fontFamily = fcSansFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp * 1.5f
        )
    )

    @Composable
    fun contentBlockGroupTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        style: TextStyle = TextStyle.Default,
    ): ContentBlockGroupTextStyles = defaultContentBlockGroupTextStyles(theme, category)
        .copy(style)
}
