/*
 * Provides article text styles as composable getters, each copying a private base style that
 * carries the theme's inverted background color and fcSansFamily. Because every getter is
 * @ReadOnlyComposable and reads AppTheme on each access, the styles follow the current theme and
 * device category, and they can only be read during composition. h1 and h2 grow on tablets, and
 * Quote groups the quote styles.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object ArticleRebrushStyle {
    /**
     * Shared starting point for every public style, so a color or font change here reaches all of
     * them.
     */
    private val base
        @Composable
        @ReadOnlyComposable
        get() = TextStyle(
            color = AppTheme.appColors.appBackgroundInverted,
            fontFamily = fcSansFamily,
        )

    /**
     * Line height scales with font size: 16sp times 1.5 gives 24sp.
     */
    val body
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = 16.sp,
            lineHeight = 16.sp * 1.5f,
        )
    val caption
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = 12.sp,
            lineHeight = 12.sp * 1.3f,
        )
    /**
     * Tablets get 44sp and other devices 32sp. Line height equals font size, so lines are set
     * solid, and the negative spacing tightens the letters.
     */
    val h1
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = if (AppTheme.deviceCategory.isTablet) 44.sp else 32.sp,
            lineHeight = if (AppTheme.deviceCategory.isTablet) 44.sp else 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
        )
    val h2
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = if (AppTheme.deviceCategory.isTablet) 36.sp else 28.sp,
            lineHeight = if (AppTheme.deviceCategory.isTablet) 36.sp else 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
        )
    val h3
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = 24.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
        )
    val h4
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = 20.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
        )
    /**
     * 14sp times 1.2 gives a 16.8sp line height.
     */
    val topline
        @Composable
        @ReadOnlyComposable
        get() = base.copy(
            fontSize = 14.sp,
            lineHeight = 14.sp * 1.2f,
            fontWeight = FontWeight.SemiBold,
        )

    /**
     * A nested object may read the enclosing object's private base, so quote styles share the same
     * color and font.
     */
    object Quote {
        val author
            @Composable
            @ReadOnlyComposable
            get() = base.copy(
                fontSize = 16.sp,
                lineHeight = 16.sp * 1.4f,
                fontWeight = FontWeight.SemiBold,
            )
        val text
            @Composable
            @ReadOnlyComposable
            get() = base.copy(
                fontSize = 20.sp,
                lineHeight = 20.sp * 1.4f,
                fontStyle = FontStyle.Italic,
            )
    }
}
