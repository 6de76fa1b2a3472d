/*
 * Supplies the default shape, colors and text styles for the video content block, read from the
 * current AppTheme color theme and device category. The public composable functions build the
 * theme defaults through private helpers, then lay the caller's overrides on top with copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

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

object VideoDefaults {

    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Starts from the theme defaults and hands videoColor to their copy as the first argument; the
     * default is Color.Unspecified.
     */
    @Composable
    fun videoColors(
        videoColor: Color = Color.Unspecified,
    ) = videoColors().copy(videoColor)

    @Composable
    fun videoColors(): VideoColors = defaultVideoColors(activeColorTheme = AppTheme.colorTheme)

    private fun defaultVideoColors(
        activeColorTheme: ColorTheme,
    ): VideoColors {
        // The background comes from the theme's highlighted widget background color.
        return VideoColors(
            background = activeColorTheme.appColors.widgetBackgroundHighlight,
        )
    }

    @Composable
    fun videoTextStyles(
        activeColorTheme: ColorTheme = AppTheme.colorTheme,
        activeDeviceCategory: DeviceCategory = AppTheme.deviceCategory,
        title: TextStyle = TextStyle.Default,
        subject: TextStyle = TextStyle.Default,
        videoTitle: TextStyle = TextStyle.Default,
    ): VideoTextStyles {
        // VideoTextStyles.copy merges rather than replaces, so the TextStyle.Default arguments
        // leave the defaults untouched and an override changes only the attributes it sets.
        return defaultVideoTextStyles(
            activeColorTheme = activeColorTheme,
            activeDeviceCategory = activeDeviceCategory,
        ).copy(
            title = title,
            subject = subject,
            videoTitle = videoTitle,
        )
    }

    private fun defaultVideoTextStyles(
        activeColorTheme: ColorTheme,
        activeDeviceCategory: DeviceCategory,
    ): VideoTextStyles {
        val baseFontSize = 24.sp
        // On tablets, subject and videoTitle both take subjectScale for font size and
        // videoTitleScale for line height, so 14 sp becomes 20.3 sp and 16 sp becomes 21.28 sp;
        // phones keep 14 sp and 16 sp.
        val subjectScale = if (activeDeviceCategory.isTablet) 1.45f else 1f
        val videoTitleScale = if (activeDeviceCategory.isTablet) 1.33f else 1f
        return VideoTextStyles(
            title = TextStyle(
                color = activeColorTheme.appColors.appBackgroundInverted,
                fontSize = baseFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = baseFontSize*1.5f,
            ),
            subject = TextStyle(
                color = Color.White,
                fontSize = 14.sp*subjectScale,
                fontFamily = fcSansFamily,
                lineHeight = 16.sp*videoTitleScale,
            ),
            videoTitle = TextStyle(
                color = Color.White,
                fontSize = 14.sp*subjectScale,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = 16.sp*videoTitleScale,
            ),
        )
    }

}
