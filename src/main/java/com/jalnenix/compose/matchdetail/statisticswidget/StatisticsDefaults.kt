/*
 * Provides device- and theme-dependent sizes and colours for the statistics widget. The getters
 * and statisticsColors are @Composable and can only be called from composable code. The colour
 * choice depends first on the league and then on the colour theme.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.widgets.data.League

object StatisticsDefaults {

    /**
     * 96.dp on portrait tablets, 48.dp on phones and landscape tablets.
     */
    val playerPortrait: Dp
        @Composable
        get() = when (AppTheme.deviceCategory) {
            DeviceCategory.TabletPortrait -> 96.dp
            DeviceCategory.Phone, DeviceCategory.TabletLandscape -> 48.dp
        }

    /**
     * Gives 1.75f on any tablet category and 1f otherwise.
     */
    val scaleFactor: Float
        @Composable
        get() = if (AppTheme.deviceCategory.isTablet) 1.75f else 1f

    @Composable
    @ReadOnlyComposable
    fun statisticsColors(league: League): StatisticsColors {
        return getDefaultStatisticsColors(
            theme = AppTheme.colorTheme,
            league = league,
        )
    }

    @Composable
    @ReadOnlyComposable
    private fun getDefaultStatisticsColors(theme: ColorTheme, league: League): StatisticsColors {
        return StatisticsColors(
            text = when (league) {
                League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
                else -> when (theme) {
                    ColorTheme.LightMode -> Color(0xFF050505)
                    ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
                }
            },
            fcb = Color(0xFFD30028),
            opponent = Color(0xFF396AF6),
            divider = theme.appColors.divider,
            skeleton = when (league) {
                // These two leagues always get the dark skeleton grey, the same value DarkMode and
                // CustomTransparent use. For other leagues, LightMode gets a light grey instead.
                League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color(0xFF38383A)
                else -> when (theme) {
                    ColorTheme.LightMode -> Color(0xFFE5EAF0)
                    ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF38383A)
                }
            },
        )
    }
}
