/*
 * Provides an immutable 2D float point with component-wise arithmetic, ordering, and conversion to
 * Compose Size and Offset.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.comparisons.compareValuesBy

@Immutable
data class Point(val x: Float, val y: Float): Comparable<Point> {
    operator fun plus(rhs: Point) = Point(x + rhs.x, y + rhs.y)
    operator fun minus(rhs: Point) = Point(x - rhs.x, y - rhs.y)
    /**
     * Multiplication is component-wise, scaling each axis separately: (2, 3) * (10, 5) gives (20,
     * 15).
     */
    operator fun times(rhs: Point) = Point(x * rhs.x, y * rhs.y)
    operator fun div(rhs: Float) = Point(x / rhs, y / rhs)
    operator fun div(rhs: Int) = Point(x / rhs, y / rhs)

    /**
     * Orders by x first and uses y only to break ties.
     */
    override fun compareTo(other: Point) = compareValuesBy(this, other, Point::x, Point::y)

    internal fun toSize() = Size(x, y)

    internal fun toOffset() = Offset(x, y)

    companion object {
        val origin = Point(0f, 0f)
    }
}
