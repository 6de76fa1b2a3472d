/*
 * Wraps an Int dp size; each arithmetic operator goes through combine, which applies the Int
 * operation to both raw values, and toPixel scales the value by display density.
 */
package de.dradatec.miasanmia.image

import android.content.Context
import kotlin.math.abs
import kotlin.math.roundToInt

@JvmInline
value class DpSize(val value: Int) : Comparable<DpSize> {
    operator fun plus(rhs: DpSize) = combine(rhs, Int::plus)

    operator fun minus(rhs: DpSize) = combine(rhs, Int::minus)

    operator fun times(rhs: DpSize) = combine(rhs, Int::times)

    /**
     * Integer division truncates, so 7 dp / 2 dp gives 3 dp, and a zero divisor throws.
     */
    operator fun div(rhs: DpSize) = combine(rhs, Int::div)

    override fun compareTo(other: DpSize) = value.compareTo(other.value)

    override fun toString() = "$value dp"

    inline fun absoluteValue() = map(::abs)

    inline fun map(transform: (Int) -> Int) = DpSize(transform(value))

    inline fun combine(
        rhs: DpSize,
        transform: (Int, Int) -> Int,
    ) = DpSize(transform(value, rhs.value))

    /**
     * 10 dp at density 2.75 gives 27.5, which rounds to 28.
     */
    inline fun toPixel(context: Context) =
        (value * context.resources.displayMetrics.density).roundToInt().px
}
