/*
 * Picks the colors of an opening-hours match entry from the active color theme and the league. The
 * one-argument overload reads AppTheme.colorTheme and passes it to the private builder, and the
 * other overload copies those defaults with caller colors. highlightText stays AppColor.globalRed
 * in both.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.widgets.data.League

object OpeningHoursMatchDefaults {

    @Composable
    fun openingHoursMatchColors(league: League): OpeningHoursMatchColors {
        return getDefaultOpeningHoursMatch(
            theme = AppTheme.colorTheme,
            league = league
        )
    }

    /**
     * Defaults come from the one-argument overload, so the theme is still read from
     * AppTheme.colorTheme before the overrides replace three fields.
     */
    @Composable
    fun openingHoursMatchColors(
        league: League,
        textColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        secondaryTextColor: Color = Color.Unspecified
    ): OpeningHoursMatchColors {
        // All three arguments are always passed on, including any left at Color.Unspecified.
        // highlightText is never overridden here.
        return openingHoursMatchColors(league).copy(
            text = textColor,
            countdownCircle = backgroundColor,
            countdownText = secondaryTextColor
        )
    }

    @Composable
    private fun getDefaultOpeningHoursMatch(
        theme: ColorTheme,
        league: League
    ): OpeningHoursMatchColors {
        // text and countdownText follow the same rule: white for CHAMPIONS_LEAGUE and DFB_POKAL,
        // otherwise the theme's defaultText.
        return OpeningHoursMatchColors(
            text = when (league) {
                League.CHAMPIONS_LEAGUE,
                League.DFB_POKAL -> Color.White
                else -> theme.appColors.defaultText
            },
            highlightText = AppColor.globalRed,
            countdownCircle = when (theme) {
                // This when has no else, so a new ColorTheme value will not compile until it is
                // given a circle color here.
                ColorTheme.LightMode -> Color(4290956764L)
                ColorTheme.DarkMode,
                ColorTheme.CustomTransparent -> Color(2164260863L)
            },
            countdownText = when (league) {
                League.CHAMPIONS_LEAGUE,
                League.DFB_POKAL -> Color.White
                else -> theme.appColors.defaultText
            }
        )
    }
}
