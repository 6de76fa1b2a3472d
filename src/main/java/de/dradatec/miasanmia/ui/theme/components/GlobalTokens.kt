package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp

/**
 * The colour sets of the live pin: a dark bottom, a bright upper and a light second bottom shade.
 */
enum class GlobalColors(val bottomColor: Shade, val upperColor: Shade, val bottomColor2: Shade) {
    BAYERN(Shade(Color(0xFFA3001E)), Shade(Color(0xFFDC052D)), Shade(Color(0xFFFF6A82)));

    @Immutable
    data class Shade(val color: Color)
}

object GlobalSizes {
    val livePinDotSize = 8.dp
}

/**
 * Moves the colour toward black by [fraction], e.g. 0.25 keeps three quarters of it.
 */
fun Color.darken(fraction: Float): Color = lerp(this, Color.Black, fraction)
