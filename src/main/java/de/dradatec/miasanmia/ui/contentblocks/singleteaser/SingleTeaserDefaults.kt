/*
 * Supplies the text styles for a single teaser block. Theme and device category come from AppTheme
 * unless the caller passes them. The public function first builds the fixed defaults, then hands
 * the caller's textStyle to copy on that result. Only a title style is defined, in bold at 24sp.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors

public object SingleTeaserDefaults {
    /**
     * This must be composable because its default arguments read AppTheme values during
     * composition.
     */
    @Composable
    public fun singleTeaserTextStyles(
        colorTheme: ColorTheme = AppTheme.colorTheme,
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        textStyle: TextStyle = TextStyle.Default,
    ): SingleTeaserTextStyles =
        defaultSingleTeaserTextStyles(colorTheme, deviceCategory).copy(textStyle)

    private fun defaultSingleTeaserTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ): SingleTeaserTextStyles =
        SingleTeaserTextStyles(
            title =
                TextStyle(
                    color = colorTheme.appColors.appBackgroundInverted,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fcSansFamily,
                    lineHeight = (24.sp * 1.5f),
                ),
        )
}
