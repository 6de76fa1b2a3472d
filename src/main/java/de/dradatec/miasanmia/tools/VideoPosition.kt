package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * With a private constructor, callers start from origin, row 0 and column 0.
 */
@Immutable
data class VideoPosition private constructor(val row: UInt, val column: UInt) {
    companion object {
        val origin = VideoPosition(0u,0u)
    }
}
