/*
 * Wraps an Int pixel count in an inline value class, so sizes get type-checked arithmetic and
 * ordering, usually without boxing.
 */
package de.dradatec.miasanmia.image

import kotlin.math.abs

@JvmInline
value class Pixel(val value: Int) : Comparable<Pixel> {
    operator fun minus(rhs: Pixel): Pixel = Pixel(value = (value - rhs.value))
    operator fun plus(rhs: Pixel): Pixel = Pixel(value = (value + rhs.value))
    operator fun times(rhs: Pixel): Pixel = Pixel(value = (value * rhs.value))
    /**
     * Integer division truncates, e.g. 250.px / 2 is 125 px and 5.px / 2 is 2 px; a zero divisor
     * throws ArithmeticException.
     */
    operator fun div(rhs: Int): Pixel = Pixel(value = (value / rhs.px.value))
    fun div(rhs: Pixel): Pixel = Pixel(value = (value / rhs.value))

    override operator fun compareTo(other: Pixel): Int {
        return value.compareTo(other.value)
    }

    override fun toString(): String = "$value px"

    fun absoluteValue(): Pixel = Pixel(abs(value))

    fun map(transform: (Int) -> Int): Pixel = Pixel(transform(value))
    fun combine(rhs: Int, transform: (lhs: Int, rhs: Int) -> Int): Pixel = Pixel(transform(value, rhs))
}

val Int.px: Pixel get() = Pixel(this)
