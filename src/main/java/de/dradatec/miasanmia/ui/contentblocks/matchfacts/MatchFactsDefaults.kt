/*
 * Supplies default colors, text styles and shape for MatchFacts; the defaults follow the current
 * ColorTheme, and the public overloads let callers replace single values while keeping the rest.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/** Central entry point for [MatchFacts] default values. */
object MatchFactsDefaults {
    /**
     * Builds the theme defaults, then passes heading, key and description to copy as title,
     * entryTitle and entryText.
     */
    @Composable
    fun matchFactsTextStyles(
        colorTheme: ColorTheme = AppTheme.colorTheme,
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        heading: TextStyle = TextStyle.Default,
        key: TextStyle = TextStyle.Default,
        description: TextStyle = TextStyle.Default,
    ): MatchFactsTextStyles = defaultMatchFactsTextStyles(
        colorTheme = colorTheme,
        deviceCategory = deviceCategory,
    ).copy(
        title = heading,
        entryTitle = key,
        entryText = description,
    )

    /**
     * A call with no arguments resolves to this overload, because Kotlin prefers a candidate that
     * needs no defaults; the overload below relies on that to avoid calling itself.
     */
    @Composable
    fun matchFactsColors(): MatchFactsColors = defaultMatchFactsColors(AppTheme.colorTheme)

    /**
     * In copy, takeOrElse keeps the default for each Unspecified argument, so passing only
     * background replaces the background and keeps the theme divider.
     */
    @Composable
    fun matchFactsColors(
        divider: Color = Color.Unspecified,
        background: Color = Color.Unspecified,
    ): MatchFactsColors = matchFactsColors().copy(
        divider = divider,
        background = background,
    )

    /**
     * One shape with 10 dp corners is shared by every caller.
     */
    val shape = RoundedCornerShape(10.dp)

    /**
     * The divider is the same for every theme; only the background depends on colorTheme.
     */
    private fun defaultMatchFactsColors(colorTheme: ColorTheme) = MatchFactsColors(
        divider = Color(4291611852),
        background = when (colorTheme) {
            ColorTheme.LightMode -> Color.White

            // Dark and custom-transparent themes share one background; because this when is an
            // expression, it must cover every ColorTheme, so a new theme has to be added here
            // before the code compiles.
            ColorTheme.DarkMode,
            ColorTheme.CustomTransparent -> Color(4279176975)
        },
    )

    /**
     * Line heights scale with font size: 24 sp times 1.5 gives 36 sp, 16 times 1.2 gives 19.2 sp
     * and 14 times 1.2 gives 16.8 sp, all colored with the theme's inverted background.
     */
    private fun defaultMatchFactsTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ) = MatchFactsTextStyles(
        title = TextStyle(
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            lineHeight = 24.sp * 1.5f,
            color = colorTheme.appColors.appBackgroundInverted,
        ),
        entryTitle = TextStyle(
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 16.sp * 1.2f,
            color = colorTheme.appColors.appBackgroundInverted,
        ),
        entryText = TextStyle(
            fontFamily = fcSansFamily,
            fontSize = 14.sp,
            lineHeight = 14.sp * 1.2f,
            color = colorTheme.appColors.appBackgroundInverted,
        ),
    )
}
