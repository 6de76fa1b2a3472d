/*
 * Parses hex color strings to ARGB ints and scales a color's alpha.
 */
package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import kotlin.math.roundToInt

internal fun ofHexCode(colorCode: String): Int = Color.parseColor(colorCode)

internal fun Int.withAlpha(ratio: Double): Int {
    val alpha = Color.alpha(this)
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    // Alpha 200 with ratio 1.5 gives 300, capped at 255.
    return Color.argb((alpha * ratio).roundToInt().coerceAtMost(255), red, green, blue)
}
