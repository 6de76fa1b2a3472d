/*
 * Produces a placeholder color that pulses endlessly between two grays. The theme picks the grays
 * unless the caller passes its own ends. The function drives the pulse from the theme's shared
 * infinite transition when one is provided, and otherwise from a transition it remembers itself.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

@Composable
fun rememberPlaceholderColor(
    from: Color? = null,
    to: Color? = null,
): Color {
    // Reusing AppTheme.infiniteTransition lets every placeholder under it share one clock and
    // pulse in step, while a local fallback gives each call site its own independent clock.
    val infiniteTransition = AppTheme.infiniteTransition ?: rememberInfiniteTransition("clock")
    // Light mode runs Gray to DarkGray, while DarkMode and CustomTransparent run the reverse. An
    // explicit from or to replaces only its own end.
    val startColor = from ?: when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> Color.Gray
        ColorTheme.DarkMode -> Color.DarkGray
        ColorTheme.CustomTransparent -> Color.DarkGray
    }
    val endColor = to ?: when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> Color.DarkGray
        ColorTheme.DarkMode -> Color.Gray
        ColorTheme.CustomTransparent -> Color.Gray
    }
    // remember keeps a single Easing instance across recompositions rather than building a new
    // lambda on each pass.
    val easing = remember {
        Easing { fraction ->
            // the curve dips below 0 at the start, so it is clamped into 0..1
            CubicBezierEasing(1f, -1f, 1f, 1f)
                .transform(fraction).coerceIn(0f, 1f)
        }
    }
    // Each 1200 ms leg eases from start to end, and Reverse then plays it backwards, so one full
    // pulse takes 2400 ms.
    val color by infiniteTransition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = easing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse"
    )

    return color
}
