/*
 * Three overloads clamp a fraction to the window from startFraction to endFraction, remap it to
 * 0..1, and pass it to the Compose lerp for Float, Dp or Color.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp

/**
 * With startFraction 0.2, endFraction 0.6 and fraction 0.4, the remapped fraction is 0.5, halfway
 * from start to end; below 0.2 gives start, above 0.6 gives end.
 */
fun lerp(
    start: Float,
    end: Float,
    startFraction: Float,
    endFraction: Float,
    fraction: Float
): Float =
    when {
        fraction > endFraction -> end
        startFraction > fraction -> start
        else -> lerp(start, end, (fraction - startFraction) / (endFraction - startFraction))
    }

fun lerp(
    start: Dp,
    end: Dp,
    startFraction: Float,
    endFraction: Float,
    fraction: Float
): Dp =
    when {
        fraction > endFraction -> end
        startFraction > fraction -> start
        else -> lerp(start, end, (fraction - startFraction) / (endFraction - startFraction))
    }

fun lerp(
    start: Color,
    end: Color,
    startFraction: Float,
    endFraction: Float,
    fraction: Float
): Color =
    when {
        fraction > endFraction -> end
        startFraction > fraction -> start
        else -> lerp(start, end, (fraction - startFraction) / (endFraction - startFraction))
    }
