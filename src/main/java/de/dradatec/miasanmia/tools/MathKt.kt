/*
 * Gives infix subtraction for Int, Long, UInt and ULong that yields null (checked) or 0
 * (saturating) when the left operand is smaller, plus a Euclidean greatest common divisor.
 */
@file:JvmName("MathKt")

package de.dradatec.miasanmia.tools

/**
 * Example: 3 checkedMinus 5 gives null, 5 checkedMinus 3 gives 2, and equal operands give 0.
 */
infix fun Int.checkedMinus(rhs: Int): Int? {
    return if (this >= rhs) this - rhs else null
}

infix fun Int.saturatingMinus(rhs: Int): Int {
    return (this checkedMinus rhs) ?: 0
}

infix fun Long.checkedMinus(rhs: Long): Long? {
    return if (this >= rhs) this - rhs else null
}

infix fun Long.saturatingMinus(rhs: Long): Long {
    return (this checkedMinus rhs) ?: 0
}

infix fun UInt.checkedMinus(rhs: UInt): UInt? {
    return if (this >= rhs) this - rhs else null
}

infix fun UInt.saturatingMinus(rhs: UInt): UInt {
    return (this checkedMinus rhs) ?: 0u
}

infix fun ULong.checkedMinus(rhs: ULong): ULong? {
    return if (this >= rhs) this - rhs else null
}

infix fun ULong.saturatingMinus(rhs: ULong): ULong {
    return (this checkedMinus rhs) ?: 0u
}

infix fun Long.gcd(rhs: Long): Long {
    var first = this
    var second = rhs
    // Example: 12 gcd 18 steps (12,18) to (18,12) to (12,6) to (6,0) and returns 6; equal inputs
    // skip the loop and return that value.
    while (first != second && second != 0L) {
        val tmp = first
        first = second
        second = tmp % first
    }
    return first
}

infix fun Int.gcd(rhs: Int): Int {
    var first = this
    var second = rhs
    while (first != second && second != 0) {
        val tmp = first
        first = second
        second = tmp % first
    }
    return first
}
