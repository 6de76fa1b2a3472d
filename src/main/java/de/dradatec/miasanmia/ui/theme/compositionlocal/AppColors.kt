/*
 * Groups six theme colors into one immutable value; palettes with equal colors compare equal.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

data class AppColors(
    val appBackground: Color,
    val appBackgroundInverted: Color,
    val widgetBackground: Color,
    val widgetBackgroundHighlight: Color,
    val defaultText: Color,
    val divider: Color,
)
