/*
 * Defines the app palette, light and dark Material colour sets, shapes, the FCSans family and
 * typography, plus composable padding lookups. FABaseTheme picks DarkColors or LightColors and
 * wraps content in MaterialTheme, so descendants read these values through MaterialTheme. Several
 * colours are aliases: FATextLight, FATextDark and FAButtonBackDark all resolve to FAAccentDark.
 */
package com.jalnenix.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.R

object FATheme {
    private val FAAccentDark = Color(0xFFBE002C)
    private val FATextColor = Color(0xFF5F0016)
    /**
     * Object properties initialise top to bottom, so this alias must stay below FAAccentDark.
     */
    private val FATextLight = FAAccentDark
    private val FABlue = Color(0x1A286CFC)
    private val FATextDefault = FABlue
    /**
     * This chains to FATextLight and therefore also equals FAAccentDark.
     */
    val FATextDark = FATextLight
    private val FATransparent = Color(0x66000000)
    private val FADefaultBackground = Color(0xFFBE002C)
    private val FAToolbarBackground = Color(0xFF0C052D)
    private val FAGradientStart = Color(0xFFD80032)
    private val FAGradientEnd = Color(0xFF8E0021)
    private val FAGradientStartDark = Color(0xFF222222)
    private val FAGradientEndDark = Color(0xFF111111)
    private val FATextColorOnboarding = Color(0xFFFFFFFF)
    val FAButtonBack = Color(0xFFD80032)
    /**
     * This resolves to FAAccentDark, which makes it the single colour behind primary, secondary
     * and every typography style below.
     */
    private val FAButtonBackDark = FATextDark
    val FAButtonText = Color.White

    /**
     * Only these four slots are set, and lightColors fills the rest with Material defaults.
     * Primary and primaryVariant share one colour.
     */
    private val LightColors = lightColors(
        primary = FAButtonBackDark,
        primaryVariant = FAButtonBackDark,
        secondary = FATextColor,
        background = Color.White
    )

    /**
     * Primary and secondary are the same colour here. The background uses FATextColor, and other
     * slots keep darkColors defaults.
     */
    private val DarkColors = darkColors(
        primary = FAButtonBackDark,
        secondary = FAButtonBackDark,
        background = FATextColor
    )

    private val Shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )

    /**
     * Only weights 200, 400, 600 and 700 are loaded. Other requested weights, such as W300 in h1,
     * fall back to a nearby face through Compose font matching.
     */
    val FCSans = FontFamily(
        Font(R.font.fcsans_light, FontWeight.W200),
        Font(R.font.fcsans_regular, FontWeight.W400),
        Font(R.font.fcsans_semibold, FontWeight.W600),
        Font(R.font.fcsans_bold, FontWeight.W700)
    )

    /**
     * Seven styles are customised, and the remaining Typography slots keep Material defaults.
     * Every one of these styles uses FAButtonBackDark, and h3 and h4 are identical.
     */
    private val FATypography = Typography(
        h1 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W300,
            fontSize = 64.sp,
            color = FAButtonBackDark
        ),

        h2 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W700,
            fontSize = 24.sp,
            color = FAButtonBackDark
        ),

        h3 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W600,
            fontSize = 16.sp,
            color = FAButtonBackDark,
            fontStyle = FontStyle.Italic
        ),

        h4 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W600,
            fontSize = 16.sp,
            color = FAButtonBackDark,
            fontStyle = FontStyle.Italic
        ),

        h5 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W600,
            fontSize = 12.sp,
            color = FAButtonBackDark,
            fontStyle = FontStyle.Normal
        ),

        subtitle2 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W200,
            fontSize = 12.sp,
            color = FAButtonBackDark
        ),

        body1 = TextStyle(
            fontFamily = FCSans,
            fontWeight = FontWeight.W600,
            fontSize = 16.sp,
            color = FAButtonBackDark
        )
    )

    /**
     * This is composable because dimensionResource reads the current configuration's resources. It
     * must therefore be called during composition.
     */
    @Composable
    fun defaultPadding(): Dp {
        return dimensionResource(id = R.dimen.padding_default)
    }

    @Composable
    fun bigPadding(): Dp {
        return dimensionResource(id = R.dimen.padding_big)
    }

    @Composable
    fun largePadding(): Dp {
        return dimensionResource(id = R.dimen.padding_large)
    }

    /**
     * The default reads the system setting when the theme is composed. Passing a value overrides
     * it, for example true forces DarkColors.
     */
    @Composable
    fun FABaseTheme(
        isSystemInDarkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        MaterialTheme(
            colors = if (isSystemInDarkTheme) DarkColors else LightColors,
            typography = FATypography,
            shapes = Shapes,
            content = content
        )
    }
}
