package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * A video's row and column in a screen; origin is row 0 and column 0.
 */
@Immutable
data class VideoPosition(val row: UInt, val column: UInt) {
    companion object {
        val origin = VideoPosition(0u,0u)
    }
}
