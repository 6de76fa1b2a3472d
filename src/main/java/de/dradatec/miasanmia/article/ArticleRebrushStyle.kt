/*
 * Builds the article text styles on demand from one shared base, which uses the sans family and
 * the theme's inverted background color. Each getter is composable and read-only, so it can only
 * be called during composition and reads the AppTheme values again on every call. The h1 and h2
 * sizes depend on whether the device category is a tablet, while the other sizes are fixed.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object ArticleRebrushStyle {
    @get:Composable
    @get:ReadOnlyComposable
    private val base: TextStyle
        get() = TextStyle(
            fontFamily = fcSansFamily,
            color = AppTheme.appColors.appBackgroundInverted
        )

    @get:Composable
    @get:ReadOnlyComposable
    val h1: TextStyle
        get() {
            // Tablets get 44sp and other devices 32sp; line height equals the font size, so the
            // ratio is 1.0.
            val size = if (AppTheme.deviceCategory.isTablet) 44.sp else 32.sp
            return base.copy(
                fontSize = size,
                lineHeight = size,
                letterSpacing = (-0.2).sp,
                fontWeight = FontWeight.Bold
            )
        }

    @get:Composable
    @get:ReadOnlyComposable
    val h2: TextStyle
        get() {
            // Tablets get 36sp and other devices 28sp, with the same 1.0 line-height ratio as h1.
            val size = if (AppTheme.deviceCategory.isTablet) 36.sp else 28.sp
            return base.copy(
                fontSize = size,
                lineHeight = size,
                letterSpacing = (-0.2).sp,
                fontWeight = FontWeight.Bold
            )
        }


    @get:Composable
    @get:ReadOnlyComposable
    val h3: TextStyle
        get() = base.copy(
            fontSize = 24.sp,
            lineHeight = 24.sp,
            letterSpacing = (-0.2).sp,
            fontWeight = FontWeight.Bold
        )

    @get:Composable
    @get:ReadOnlyComposable
    val h4: TextStyle
        get() = base.copy(
            fontSize = 20.sp,
            lineHeight = 20.sp,
            letterSpacing = (-0.2).sp,
            fontWeight = FontWeight.Bold
        )
    /**
     * The line height is 16sp × 1.5 = 24sp.
     */
    val body: TextStyle @Composable @ReadOnlyComposable get() = base.copy(
        fontSize = 16.sp,
        lineHeight = 16.sp * 1.5f
    )
    /**
     * The line height is 12sp × 1.3 = 15.6sp.
     */
    val caption: TextStyle @Composable @ReadOnlyComposable get() = base.copy(
        fontSize = 12.sp,
        lineHeight = 12.sp * 1.3f
    )
    /**
     * The line height is 14sp × 1.2 = 16.8sp.
     */
    val topline: TextStyle @Composable @ReadOnlyComposable get() = base.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 14.sp * 1.2f
    )

    /**
     * Both quote styles use a 1.4 line-height ratio, which gives 28sp for the text and 22.4sp for
     * the author.
     */
    object Quote {
        val text: TextStyle @Composable @ReadOnlyComposable get() = base.copy(
            fontStyle = FontStyle.Italic,
            fontSize = 20.sp,
            lineHeight = 20.sp * 1.4f
        )
        val author: TextStyle @Composable @ReadOnlyComposable get() = base.copy(
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 16.sp * 1.4f
        )
    }
}
