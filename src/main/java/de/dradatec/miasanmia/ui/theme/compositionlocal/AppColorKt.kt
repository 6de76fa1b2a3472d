/*
 * Defines fixed light and dark palettes. JvmName makes the JVM class AppColorKt instead of the
 * default AppColorKtKt.
 */
@file:JvmName("AppColorKt")

package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

/**
 * Shared by reference with transparentColors below, so the transparent theme gets this exact
 * instance.
 */
val lightColors = AppColors(
    appBackground = Color.White,
    appBackgroundInverted = Color.Black,
    widgetBackground = Color.White,
    widgetBackgroundHighlight = Color(0xFFEBEBEB),
    defaultText = Color(0xFF050505),
    divider = Color(0xFFE5EAF0),
)

val darkColors = AppColors(
    appBackground = Color.Black,
    appBackgroundInverted = Color.White,
    widgetBackground = Color(0xFF242425),
    widgetBackgroundHighlight = Color(0xFF38383A),
    defaultText = Color.White,
    divider = Color(0xFF38383A),
)

// The transparent theme reuses the light palette
val transparentColors = lightColors
