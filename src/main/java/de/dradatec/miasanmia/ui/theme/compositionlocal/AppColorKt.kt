@file:JvmName("AppColorKt")

package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

/**
 * Shared top-level instance, which stays unchanged because every AppColors field is a val.
 */
val lightColors = AppColors(
    AppBackground = Color.White,
    AppBackgroundInverted = Color.Black,
    WidgetBackground = Color.White,
    WidgetBackgroundHighlight = Color(0xFFEBEBEB),
    DefaultText = Color(0xFF050505),
    Divider = Color(0xFFE5EAF0),
)

/**
 * WidgetBackgroundHighlight and Divider share 0xFF38383A here, while the light palette keeps them
 * distinct.
 */
val darkColors = AppColors(
    AppBackground = Color.Black,
    AppBackgroundInverted = Color.White,
    WidgetBackground = Color(0xFF242425),
    WidgetBackgroundHighlight = Color(0xFF38383A),
    DefaultText = Color.White,
    Divider = Color(0xFF38383A),
)

// The transparent theme reuses the light palette
val transparentColors = lightColors
