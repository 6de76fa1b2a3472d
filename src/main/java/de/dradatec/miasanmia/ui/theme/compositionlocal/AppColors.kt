package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

/**
 * As a data class, palettes compare by all six colors, and copy() can derive variants.
 */
data class AppColors(
    val AppBackground: Color,
    val AppBackgroundInverted: Color,
    val WidgetBackground: Color,
    val WidgetBackgroundHighlight: Color,
    val DefaultText: Color,
    val Divider: Color,
)
