/*
 * Supplies the history block's fixed dimensions, theme-dependent colors and device-dependent
 * sizes. Colors are read from the current AppTheme color theme during composition and can then be
 * overridden slot by slot through HistoryColors.copy. Sizes are chosen from a DeviceCategory alone
 * and need no composition. Derived dimensions such as highlightHeight are computed from the base
 * values when the object is initialized.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object HistoryDefaults {

    val lineWidth = 4.dp

    val circleSize = 24.dp

    val entryCircleOffset = 20.dp

    val gradientHeight = 140.dp

    /**
     * Extends half a circle below the gradient: 140.dp + 24.dp / 2 = 152.dp.
     */
    val highlightHeight = gradientHeight + (circleSize / 2)

    val firstEntryTopPadding = 48.dp

    /**
     * Marked composable because the color theme is read through AppTheme.
     */
    @Composable
    fun historyColors(): HistoryColors {
        return AppTheme.colorTheme.defaultHistoryColors
    }

    /**
     * profileText is not a parameter, so it always keeps the theme default. Every other argument
     * left Unspecified also keeps the theme value.
     */
    @Composable
    fun historyColors(
        gradient: Color = Color.Unspecified,
        subject: Color = Color.Unspecified,
        title: Color = Color.Unspecified,
        text: Color = Color.Unspecified,
        timelineActive: Color = Color.Unspecified,
        timelineHighlight: Color = Color.Unspecified,
        timelineInactive: Color = Color.Unspecified,
    ): HistoryColors {
        // With no arguments this call resolves to the parameterless overload, because Kotlin
        // prefers a candidate that needs no default values; so it does not recurse.
        return historyColors().copy(
            gradient = gradient,
            subject = subject,
            title = title,
            text = text,
            timelineActive = timelineActive,
            timelineHighlight = timelineHighlight,
            timelineInactive = timelineInactive,
        )
    }

    /**
     * Each when has no else branch, so it must cover every ColorTheme. DarkMode and
     * CustomTransparent share every hard-coded color. Gradient, title and text follow appColors
     * instead of fixed values.
     */
    private val ColorTheme.defaultHistoryColors: HistoryColors
        get() = HistoryColors(
            gradient = appColors.appBackground,
            subject = when(this) {
                ColorTheme.LightMode -> Color(0xFFED0037)
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFFFF0841)
            },
            title = appColors.defaultText,
            text = appColors.appBackgroundInverted,
            timelineActive = when(this) {
                ColorTheme.LightMode -> AppColor.globalRed
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFFF1335F)
            },
            timelineHighlight = when(this) {
                ColorTheme.LightMode -> Color(0xFF286CFC)
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF5389FD)
            },
            timelineInactive = when(this) {
                ColorTheme.LightMode -> Color(0xFFD6D6D6)
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF8E8E93)
            },
            profileText = Color.White
        )

    fun historySizes(deviceCategory: DeviceCategory): HistorySizes {
        return deviceCategory.defaultHistorySizes
    }

    fun historySizes(
        deviceCategory: DeviceCategory,
        timeline: Dp = Dp.Unspecified,
    ): HistorySizes {
        // Only timeline is overridden; what an Unspecified timeline turns into is decided by
        // HistorySizes.copy.
        return deviceCategory.defaultHistorySizes.copy(
            timeline = timeline,
        )
    }

    private val DeviceCategory.defaultHistorySizes: HistorySizes
        get() = when (this) {
            // Phones and portrait tablets share the narrower 50.dp timeline; only landscape
            // tablets get 100.dp.
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait -> HistorySizes(
                timeline = 50.dp,
            )
            DeviceCategory.TabletLandscape -> HistorySizes(
                timeline = 100.dp,
            )
        }

}
