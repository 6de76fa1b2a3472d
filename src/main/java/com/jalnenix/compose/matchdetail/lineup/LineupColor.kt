/*
 * Gives the text colour for a selected tab from the current app colour theme. The getter is
 * composable, so it is read during composition and follows theme changes.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

internal object LineupColor {

    val tabTextSelected: Color
        @Composable
        get() = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> Color(0xFF050505)
            // Dark and custom transparent themes share white, while light mode uses a near-black.
            ColorTheme.DarkMode,
            ColorTheme.CustomTransparent,
            -> Color.White
        }
}
