/*
 * Resolves table colors from the current app color theme and the league. flashTableColors reads
 * AppTheme.colorTheme and hands it to a private builder, so callers only supply the league; the
 * theme decides the divider and highlight colors, and the league only changes the text color.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors
import de.dradatec.miasanmia.widgets.data.League

object FlashTableDefaults {

    @Composable
    fun flashTableColors(league: League): FlashTableColors = getDefaultFlashTableColors(
        theme = AppTheme.colorTheme,
        league = league,
    )

    @Composable
    private fun getDefaultFlashTableColors(
        theme: ColorTheme,
        league: League,
    ): FlashTableColors = FlashTableColors(
        text = when (league) {
            // These two leagues get fixed white text; any other league uses the theme's default
            // text color.
            League.CHAMPIONS_LEAGUE,
            League.DFB_POKAL,
            -> Color.White

            else -> getAppColors(theme).defaultText
        },
        divider = getAppColors(theme).divider,
        highlight = when (theme) {
            // The when has no else branch, so a new ColorTheme value will not compile until it
            // gets a highlight here.
            ColorTheme.LightMode,
            ColorTheme.CustomTransparent,
            -> Color(0xFFEBEBEB)

            // Dark mode reads its highlight from a color resource, which is why this builder must
            // be composable.
            ColorTheme.DarkMode -> colorResource(R.color.darkmode_highlight)
        }
    )
}
