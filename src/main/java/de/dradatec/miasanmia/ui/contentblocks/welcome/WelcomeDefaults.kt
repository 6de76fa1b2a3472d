/*
 * Builds welcome colors from the color theme and welcome text sizes from the device category, and
 * lets callers override single values. Each public builder starts from a private default and
 * passes its overrides through the copy method of WelcomeColors or WelcomeSizes, where an
 * Unspecified argument keeps the default. Theme and device category default to the values read
 * from AppTheme.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors

object WelcomeDefaults {

    @Composable
    fun welcomeColors(
        theme: ColorTheme = AppTheme.colorTheme,
    ): WelcomeColors {
        // The helper receives the same theme both as receiver and as argument, and picks the title
        // color from the argument.
        return theme.defaultWelcomeColors(theme)
    }

    /**
     * This overload takes colors rather than a theme, so it always starts from the current
     * AppTheme.colorTheme and then overrides only the colors given.
     */
    @Composable
    fun welcomeColors(
        title: Color = Color.Unspecified,
        text: Color = Color.Unspecified,
    ): WelcomeColors = welcomeColors(
        theme = AppTheme.colorTheme,
    ).copy(
        title = title,
        text = text,
    )

    /**
     * Only the title and text sizes can be overridden here; both button sizes always stay at the
     * device default.
     */
    @Composable
    fun welcomeSizes(
        category: DeviceCategory = AppTheme.deviceCategory,
        titleFontSize: TextUnit = TextUnit.Unspecified,
        titleLineHeight: TextUnit = TextUnit.Unspecified,
        textFontSize: TextUnit = TextUnit.Unspecified,
        textLineHeight: TextUnit = TextUnit.Unspecified,
    ): WelcomeSizes = defaultWelcomeSizes(deviceCategory = category)
        .copy(
            titleTextSize = titleFontSize,
            titleLineHeight = titleLineHeight,
            textTextSize = textFontSize,
            textLineHeight = textLineHeight,
        )

    /**
     * Title is globalRed only in LightMode and white for every other theme; text takes the
     * inverted background from getAppColors on the receiver.
     */
    private fun ColorTheme.defaultWelcomeColors(
        theme: ColorTheme,
    ): WelcomeColors = WelcomeColors(
        title = if (theme == ColorTheme.LightMode) AppColor.globalRed else Color.White,
        text = getAppColors().appBackgroundInverted,
    )

    private fun defaultWelcomeSizes(
        deviceCategory: DeviceCategory,
    ): WelcomeSizes {
        // titleFactor scales both title and body text, textFactor only the two button sizes; on a
        // tablet 36sp becomes 54sp, 14sp becomes 21sp and 16sp buttons become 20sp.
        val titleFactor = if (deviceCategory.isTablet) 1.5f else 1.0f
        val textFactor = if (deviceCategory.isTablet) 1.25f else 1.0f

        return WelcomeSizes(
            titleFontSize = 36.sp * titleFactor,
            titleLineHeight = 38.sp * titleFactor,
            textFontSize = 14.sp * titleFactor,
            textLineHeight = 16.sp * titleFactor,
            buyButtonFontSize = 16.sp * textFactor,
            profileButtonFontSize = 16.sp * textFactor,
        )
    }
}
