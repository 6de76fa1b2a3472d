package de.dradatec.miasanmia.ui.contentblocks.shared.html

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * Builds the text styles used to render HTML content, with sizes chosen per device category and
 * colours taken from the colour theme.
 */
object HtmlDefaults {

    /**
     * Default html styles for the app.
     */
    @Composable
    public fun htmlTextStyles(): HtmlTextStyles = defaultHtmlTextStyles(
        colorTheme = AppTheme.colorTheme,
        deviceCategory = AppTheme.deviceCategory,
    )

    /**
     * Default html styles for the app with the option to override them.
     *
     * @param theme The colour theme to use. [AppTheme.colorTheme] will be the default if not provided.
     * @param category The device category to use. [AppTheme.deviceCategory] will be the default if not provided.
     * @param base Overrides for the base text style.
     * @param h1 Overrides for the h1 text style.
     * @param h2 Overrides for the h2 text style.
     * @param h3 Overrides for the h3 text style.
     * @param h4 Overrides for the h4 text style.
     * @param h5 Overrides for the h5 text style.
     * @param h6 Overrides for the h6 text style.
     * @param link Overrides for the link text style.
     */
    @Composable
    public fun htmlTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        base: TextSettings = TextSettings.Default,
        h1: TextSettings = TextSettings.Default,
        h2: TextSettings = TextSettings.Default,
        h3: TextSettings = TextSettings.Default,
        h4: TextSettings = TextSettings.Default,
        h5: TextSettings = TextSettings.Default,
        h6: TextSettings = TextSettings.Default,
        link: TextSettings = TextSettings.Default,
    ): HtmlTextStyles {
        val defaultTextStyles = defaultHtmlTextStyles(
            colorTheme = theme,
            deviceCategory = category,
        )
        // The copy swaps in the passed settings for base, h1 to h6 and link as whole values. They
        // are not merged into the computed defaults; an omitted argument keeps the themed style.
        return defaultTextStyles.copy(
            base = base.orDefault(defaultTextStyles.base),
            h1 = h1.orDefault(defaultTextStyles.h1),
            h2 = h2.orDefault(defaultTextStyles.h2),
            h3 = h3.orDefault(defaultTextStyles.h3),
            h4 = h4.orDefault(defaultTextStyles.h4),
            h5 = h5.orDefault(defaultTextStyles.h5),
            h6 = h6.orDefault(defaultTextStyles.h6),
            link = link.orDefault(defaultTextStyles.link),
        )
    }

    private fun TextSettings.orDefault(default: TextSettings): TextSettings =
        if (this == TextSettings.Default) default else this

    @Composable
    public fun defaultHtmlTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ): HtmlTextStyles {
        // Line height is 1.5 times the size: 16sp gives 24sp.
        val base = TextStyle(
            color = colorTheme.appColors.appBackgroundInverted,
            fontSize = 16.sp,
            fontFamily = fcSansFamily,
            letterSpacing = 0.1.sp,
            lineHeight = 16.sp * 1.5,
        ).toTextSettings()

        // Headings and links are copies of this style, so they inherit its colour, font family and
        // any field they don't set.
        val baseTextStyle = base.textStyle

        // Tablets get larger headings. Line height is 1.2 times the size: 44sp gives 52.8sp and
        // 32sp gives 38.4sp.
        val h1TextStyle = baseTextStyle.copy(
            fontSize = if (deviceCategory.isTablet) 44.sp else 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = (if (deviceCategory.isTablet) 44.sp else 32.sp) * 1.2f,
        )

        // 36sp gives a 43.2sp line height and 28sp gives 33.6sp.
        val h2TextStyle = baseTextStyle.copy(
            fontSize = if (deviceCategory.isTablet) 36.sp else 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = (if (deviceCategory.isTablet) 36.sp else 28.sp) * 1.2f,
        )

        val h3TextStyle = baseTextStyle.copy(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = 24.sp * 1.2f,
        )

        val h4TextStyle = baseTextStyle.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = 20.sp * 1.2f,
        )

        val h5TextStyle = baseTextStyle.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = 18.sp * 1.2f,
        )

        val h6TextStyle = baseTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.2).sp,
            lineHeight = 16.sp * 1.2f,
        )

        // Only the colour differs from base; size and weight stay those of body text.
        val linkTextStyle = baseTextStyle.copy(
            color = AppColor.globalBlue,
        )

        // Only headings are uppercased. Base and link leave isUppercased null.
        return HtmlTextStyles(
            base = base,
            h1 = h1TextStyle.toTextSettings(isUppercased = true),
            h2 = h2TextStyle.toTextSettings(isUppercased = true),
            h3 = h3TextStyle.toTextSettings(isUppercased = true),
            h4 = h4TextStyle.toTextSettings(isUppercased = true),
            h5 = h5TextStyle.toTextSettings(isUppercased = true),
            h6 = h6TextStyle.toTextSettings(isUppercased = true),
            link = linkTextStyle.toTextSettings(),
        )
    }
}
