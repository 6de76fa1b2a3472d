/*
 * Supplies the accordion's default corner shape, colors, sizes and text styles. Each public
 * composable reads the color theme or device category from AppTheme, builds a complete default set
 * through the private helper functions below, and then passes the caller's arguments to that set's
 * copy. Colors follow the color theme only. Text styles follow the theme, and for body text also
 * the device category.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors

object AccordionDefaults {


    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Returns the full default color set for the theme currently provided by AppTheme, with
     * nothing overridden.
     */
    @Composable
    fun accordionColors(): AccordionColors =
        defaultAccordionColors(AppTheme.colorTheme)

    /**
     * The container argument becomes the icon color and content becomes the divider color of the
     * themed default set, applied through AccordionColors.copy.
     */
    @Composable
    fun accordionColors(
        container: Color = Color.Unspecified,
        content: Color = Color.Unspecified,
    ) = accordionColors().copy(icon = container, divider = content)

    /**
     * Leaving titleSpacing as Dp.Unspecified keeps the default 16 dp, because AccordionSizes.copy
     * falls back to the existing value through takeOrElse.
     */
    @Composable
    fun accordionSizes(
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        titleSpacing: Dp = Dp.Unspecified,
    ) = defaultAccordionSizes(deviceCategory).copy(
        titleSpacing = titleSpacing,
    )

    /**
     * primary, secondary and tertiary replace the title, entry and dialogTitle styles, and text
     * replaces text. The defaults are first built for the given theme and device category, then
     * the arguments go through AccordionTextStyles.copy.
     */
    @Composable
    fun accordionTextStyles(
        colorTheme: ColorTheme = AppTheme.colorTheme,
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        primary: TextStyle = TextStyle.Default,
        secondary: TextStyle = TextStyle.Default,
        tertiary: TextStyle = TextStyle.Default,
        text: TextStyle = TextStyle.Default,
    ) = defaultAccordionTextStyles(colorTheme, deviceCategory).copy(
        title = primary,
        entry = secondary,
        dialogTitle = tertiary,
        text = text,
    )
}

/**
 * LightMode gets the near-black icon, while DarkMode and CustomTransparent share white. The
 * divider colour is the same grey in every theme.
 */
private fun defaultAccordionColors(colorTheme: ColorTheme) = AccordionColors(
    icon = when (colorTheme) {
        ColorTheme.LightMode -> Color(0xFF050505)
        ColorTheme.DarkMode,
        ColorTheme.CustomTransparent,
        -> Color.White
    },
    divider = Color(0xFF888888),
)

private fun defaultAccordionSizes(deviceCategory: DeviceCategory) = AccordionSizes(
    titleSpacing = 16.dp,
)

/**
 * Builds the unmodified styles. All four use fcSansFamily and take their color from the theme's
 * appBackgroundInverted.
 */
private fun defaultAccordionTextStyles(colorTheme: ColorTheme, deviceCategory: DeviceCategory): AccordionTextStyles {
    val contentColor = when (colorTheme) {
        ColorTheme.LightMode -> Color(0xFF050505)
        ColorTheme.DarkMode,
        ColorTheme.CustomTransparent,
        -> Color.White
    }

    // Only the body text scales on tablets: 14 sp becomes 17.5 sp with a 21 sp line height. Title,
    // entry and dialog title stay at 24, 16 and 18 sp on every device.
    val scale = if (deviceCategory.isTablet) 1.25f else 1f
    val primarySize = 24.sp
    val secondarySize = 16.sp
    val tertiarySize = 18.sp
    val textSize = 14.sp * scale

    // The title's line height is 1.5 times its size, so 24 sp gives 36 sp. The other three styles
    // use 1.2 times, so for example the 16 sp entry gets 19.2 sp.
    return AccordionTextStyles(
        title = TextStyle(
            fontSize = primarySize,
            lineHeight = primarySize * 1.5f,
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.Bold,
            color = getAppColors(colorTheme).appBackgroundInverted,
        ),
        entry = TextStyle(
            fontSize = secondarySize,
            lineHeight = secondarySize * 1.2f,
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.SemiBold,
            color = getAppColors(colorTheme).appBackgroundInverted,
        ),
        dialogTitle = TextStyle(
            fontSize = tertiarySize,
            lineHeight = tertiarySize * 1.2f,
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.SemiBold,
            color = getAppColors(colorTheme).appBackgroundInverted,
        ),
        text = TextStyle(
            fontSize = textSize,
            lineHeight = textSize * 1.2f,
            fontFamily = fcSansFamily,
            color = getAppColors(colorTheme).appBackgroundInverted,
        ),
    )
}
