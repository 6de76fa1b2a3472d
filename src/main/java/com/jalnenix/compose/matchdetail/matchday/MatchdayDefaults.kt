/*
 * Picks matchday colors from the current color theme and the league. Champions League and
 * DFB-Pokal get white text, other leagues get theme text, and the countdown circle follows only
 * the theme.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.widgets.data.League

object MatchdayDefaults {

    /**
     * Reads the current AppTheme.colorTheme, so it can only be called during composition.
     */
    @Composable
    fun matchdayColors(league: League): MatchdayColors =
        getDefaultMatchdayColors(AppTheme.colorTheme, league)

    @Composable
    private fun getDefaultMatchdayColors(
        theme: ColorTheme,
        league: League
    ): MatchdayColors = MatchdayColors(
        text = when (league) {
            // Both leagues map to white here and in the two league checks below.
            League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
            else -> theme.appColors.defaultText
        },
        previousScoreText = when (league) {
            League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
            else -> colorResource(id = R.color.text_low_contrast)
        },
        highlightText = AppColor.globalRed,
        countdownCircle = when (theme) {
            ColorTheme.LightMode -> Color(0xFFC2CDDC)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0x80FFFFFF)
        },
        countdownText = when (league) {
            League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
            else -> theme.appColors.defaultText
        },
    )
}
