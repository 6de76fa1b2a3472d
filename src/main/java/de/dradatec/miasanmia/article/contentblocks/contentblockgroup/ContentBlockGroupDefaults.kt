/*
 * Builds the text styles for content block groups from the app theme's current colour theme and
 * device category. Callers can layer their own TextStyle over the defaults.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * The default title is bold 24 sp text with a line height of 24 × 1.5 = 36 sp.
 */
object ContentBlockGroupDefaults {
    /**
     * Composable only because its default arguments read AppTheme values. The caller's style is
     * handed to copy on the built defaults.
     */
    @Composable
    fun contentBlockGroupTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        style: TextStyle = TextStyle.Default
    ) = defaultContentBlockGroupTextStyles(theme, category).copy(style)

    /**
     * deviceCategory is accepted but not used, so titles look the same on every device category.
     */
    private fun defaultContentBlockGroupTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory
    ) = ContentBlockGroupTextStyles(
        title = TextStyle(
            color = colorTheme.appColors.appBackgroundInverted,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
            lineHeight = 24.sp.times(1.5f)
        )
    )
}
