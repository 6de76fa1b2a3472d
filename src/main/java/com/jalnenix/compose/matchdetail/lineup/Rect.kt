/*
 * Describes an axis-aligned rectangle by its start and end points, with translation, scaling and
 * trimming to another rectangle's aspect ratio.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable

@Immutable
data class Rect(val start: Point, private val end: Point) {
    operator fun plus(rhs: Point) = Rect(start + rhs, end + rhs)
    operator fun times(rhs: Point) = Rect(start * rhs, end * rhs)

    val dimensions: Point
        get() = end - start

    /**
     * Keeps start and shrinks the too-long side: a 200x100 rect fitted to 1:1 bounds takes the
     * first branch, giving end.x = start.x + 100.
     */
    internal fun withAspectRatioOf(bounds: Rect): Rect {
        val thisRatio = dimensions.let { it.x / it.y }
        val requestedRatio = bounds.dimensions.let { it.x / it.y }
        val comparison = thisRatio.compareTo(requestedRatio)
        return when {
            comparison > 0 -> Rect(start, Point(start.x + (dimensions.y * requestedRatio), end.y))
            comparison < 0 -> Rect(start, Point(end.x, start.y + (dimensions.x / requestedRatio)))
            else -> this
        }
    }

    /**
     * Shifts both corners by the same offset, so the dimensions stay unchanged.
     */
    internal fun moveStartTo(point: Point): Rect {
        val difference = point - start
        return Rect(point, difference + end)
    }
}
