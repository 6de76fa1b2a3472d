/*
 * Defines the app's font families, a composition local holding an AppTypography, and a helper that
 * gives text sizes in dp. LocalTypography holds a default AppTypography until a provider supplies
 * one. fcbSansTypography builds that object from the two families and from color resources.
 * Int.textDp reads LocalDensity and so can only be called inside composition.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R

val fcSansFamily = FontFamily(
    Font(R.font.fcsans_light, FontWeight.Light),
    Font(R.font.fcsans_regular, FontWeight.Normal),
    Font(R.font.fcsans_semibold, FontWeight.SemiBold),
    Font(R.font.fcsans_bold, FontWeight.Bold),
    Font(R.font.fcsans_regularitalic, FontWeight.Normal, FontStyle.Italic),
)

/**
 * Normal and Light both resolve to the same fcsc_rg file, so a Light request renders at regular
 * weight.
 */
val fcSansCondensedFamily = FontFamily(
    Font(R.font.fcsc_rg, FontWeight.Normal),
    Font(R.font.fcsc_rg, FontWeight.Light),
    Font(R.font.fcsans_semibold, FontWeight.SemiBold),
    Font(R.font.fcsc_bold, FontWeight.ExtraBold),
)

/**
 * Readers of a compositionLocalOf value recompose when a provider changes it.
 */
val LocalTypography = compositionLocalOf { AppTypography() }

/**
 * Dp.toSp divides by the density's fontScale, so 14 at fontScale 1.5 gives about 9.33sp, which
 * renders as 14dp.
 */
private fun Int.textDp(density: Density): TextUnit {
    return with(density) {
        Dp(this@textDp.toFloat()).toSp()
    }
}

// Text size given in dp, so it does not follow the user's font scale
val Int.textDp: TextUnit
    @Composable
    get() = this.textDp(LocalDensity.current)

/**
 * The JvmName lets Java callers reach the getter as a plain function.
 */
@Composable
@JvmName("textDpOf")
fun Int.getTextDp(): TextUnit = textDp

@Composable
@JvmName("textDpFor")
fun getTextDp(value: Int): TextUnit = value.textDp

/**
 * Every read builds a new AppTypography and resolves the colors again, so the styles follow the
 * current resource configuration.
 */
val fcbSansTypography @Composable @ReadOnlyComposable get() = AppTypography(
    default = TextStyle(
        color = colorResource(R.color.text_black_article),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fcSansFamily,
        lineHeight = 16.sp,
    ),
    condensed = TextStyle(
        color = colorResource(R.color.text_black_article),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fcSansCondensedFamily,
        lineHeight = 16.sp,
    ),
    textHighContrast = TextStyle(
        color = colorResource(R.color.text_high_contrast),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fcSansFamily,
        lineHeight = 16.sp,
    ),
)
