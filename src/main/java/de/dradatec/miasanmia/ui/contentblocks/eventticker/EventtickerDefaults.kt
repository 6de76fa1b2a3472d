/*
 * Supplies the event ticker's default shape, colors and text styles, all read from the current
 * AppTheme. The colors come from the color theme's inverted background plus a fixed gray. Every
 * text style uses fcSansFamily and takes the inverted background as its text color. The public
 * overloads start from these defaults and apply the caller's overrides through copy. For text
 * styles that copy merges, so an override of TextStyle.Default leaves the default style as it is,
 * and a partial style changes only the attributes it sets.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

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

@Suppress("MemberVisibilityCanBePrivate")
object EventtickerDefaults {
    /**
     * One RoundedCornerShape with a 10dp radius on all four corners.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Reads AppTheme.colorTheme, so it must run inside composition, and the result follows the
     * active theme: the timeline dot takes the theme's inverted background color.
     */
    @Composable
    fun eventtickerColors(): EventtickerColors =
        AppTheme.colorTheme.defaultEventtickerColors()

    /**
     * Builds the themed defaults first, then passes backgroundColor in as timelineRay and
     * contentColor in as timelineDot through EventtickerColors.copy.
     */
    @Composable
    fun eventtickerColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified
    ): EventtickerColors = eventtickerColors().copy(
        timelineRay = backgroundColor,
        timelineDot = contentColor
    )

    /**
     * Each style argument is merged over its default. For example, titleStyle = TextStyle(fontSize
     * = 30.sp) gives a 30sp bold fcSans title that keeps the 36sp line height, while an argument
     * left at TextStyle.Default keeps that default unchanged. theme and category default to the
     * current AppTheme values.
     */
    @Composable
    fun eventtickerTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        titleStyle: TextStyle = TextStyle.Default,
        introductionStyle: TextStyle = TextStyle.Default,
        entryTimestampStyle: TextStyle = TextStyle.Default,
        entryTitleStyle: TextStyle = TextStyle.Default,
        entryTextStyle: TextStyle = TextStyle.Default,
        quoteStyle: TextStyle = TextStyle.Default,
        sourceStyle: TextStyle = TextStyle.Default,
        captionStyle: TextStyle = TextStyle.Default
    ): EventtickerTextStyles =
        defaultEventtickerTextStyles(theme, category).copy(
            title = titleStyle,
            introduction = introductionStyle,
            entryTimestamp = entryTimestampStyle,
            entryTitle = entryTitleStyle,
            entryText = entryTextStyle,
            quote = quoteStyle,
            source = sourceStyle,
            caption = captionStyle
        )

    private fun ColorTheme.defaultEventtickerColors(): EventtickerColors =
        EventtickerColors(
            timelineRay = Color(0xFF888888),
            timelineDot = appColors.appBackgroundInverted
        )

    /**
     * Each line height is the font size times a factor: 1.5 for the title (24sp gives 36sp) and
     * 1.2 for all other styles, so 14sp gives 16.8sp and 20sp gives 24sp.
     */
    private fun defaultEventtickerTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory
    ): EventtickerTextStyles =
        EventtickerTextStyles(
            title = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = 24.sp * 1.5f
            ),
            introduction = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 14.sp,
                fontFamily = fcSansFamily,
                lineHeight = 14.sp * 1.2f
            ),
            entryTimestamp = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = 20.sp * 1.2f
            ),
            entryTitle = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = 20.sp * 1.2f
            ),
            entryText = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 16.sp,
                fontFamily = fcSansFamily,
                lineHeight = 16.sp * 1.2f
            ),
            quote = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 16.sp,
                fontFamily = fcSansFamily,
                lineHeight = 16.sp * 1.2f
            ),
            source = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = 14.sp * 1.2f
            ),
            caption = TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = 12.sp,
                fontFamily = fcSansFamily,
                lineHeight = 12.sp * 1.2f
            )
        )
}
