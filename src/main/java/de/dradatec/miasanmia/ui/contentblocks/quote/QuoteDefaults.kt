package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object QuoteDefaults {
    val shape = RoundedCornerShape(10.dp)
    val logoSize = 64.dp

    val phoneOverlap = 40.dp
    val tabletOverlap = 32.dp

    /**
     * Default colors based on current app theme
     */
    @Composable
    fun quoteColors(): QuoteColors {
        // The colors follow the theme read from AppTheme during composition, which is why this has
        // to be @Composable.
        return defaultQuoteColors(AppTheme.colorTheme)
    }

    /**
     * Create colors with overrides
     */
    @Composable
    fun quoteColors(
        globalRed: Color = Color.Unspecified,
        quoteBackground: Color = Color.Unspecified,
        appBackground: Color = Color.Unspecified,
    ): QuoteColors {
        return quoteColors().copy(
            icon = globalRed,
            background = quoteBackground,
            divider = appBackground,
        )
    }

    /**
     * Default text styles based on theme and device category
     *
     * @param colorTheme The current color theme
     * @param deviceCategory The current device category
     * @return QuoteTextStyles with default values
     */
    private fun defaultQuoteTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ): QuoteTextStyles {
        // Line heights below are multiples of these sizes. Changing a size also moves its line
        // height.
        val quoteSize = 24.sp
        val titleSize = 20.sp
        val sourceSize = 16.sp
        val captionSize = 12.sp

        return QuoteTextStyles(
            quote = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = quoteSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = (quoteSize.value * 1.5f).sp,
            ),
            title = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = titleSize,
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Italic,
                fontFamily = fcSansFamily,
                lineHeight = (titleSize.value * 1.4f).sp,
            ),
            source = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = sourceSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = (sourceSize.value * 1.3f).sp,
            ),
            copyright = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = captionSize,
                fontFamily = fcSansFamily,
                lineHeight = (captionSize.value * 1.3f).sp
            )
        )
    }

    /**
     * Default colors based on theme
     *
     * @param colorTheme The current color theme
     * @return QuoteColors with default values
     */
    private fun defaultQuoteColors(colorTheme: ColorTheme): QuoteColors {
        // globalRed is the same in every theme. Only the quote background and app background
        // depend on colorTheme.
        return QuoteColors(
            icon = AppColor.globalRed,
            background = when (colorTheme) {
                ColorTheme.LightMode -> {
                    // A near-black color at 10% alpha gives a light tint over the app background.
                    Color(0xFF050505)
                        .copy(alpha = 0.1f)
                }

                // CustomTransparent shares the dark-mode translucent white. Because this `when` is
                // a value, a new ColorTheme entry will not compile until it gets a branch here.
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> {
                    Color.White
                        .copy(alpha = 0.2f)
                }
            },
            divider = colorTheme.appColors.appBackground
        )
    }

    /**
     * Create text styles with overrides
     *
     * @param theme The color theme
     * @param category The device category
     * @param quoteStyle Override for quote text style
     * @param titleStyle Override for title text style
     * @param sourceStyle Override for source text style
     * @param captionStyle Override for caption text style
     * @return QuoteTextStyles with specified overrides applied
     */
    @Composable
    fun quoteTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        quoteStyle: TextStyle = TextStyle.Default,
        titleStyle: TextStyle = TextStyle.Default,
        sourceStyle: TextStyle = TextStyle.Default,
        captionStyle: TextStyle = TextStyle.Default
    ): QuoteTextStyles {
        // The default styles are built fresh on each call from the given theme and category.
        val defaultStyles = defaultQuoteTextStyles(theme, category)

        return defaultStyles.copy(
            quote = quoteStyle,
            title = titleStyle,
            source = sourceStyle,
            copyright = captionStyle
        )
    }
}
