/*
 * Wraps an unsigned value so statistics values compare by magnitude.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import kotlin.jvm.JvmInline

@JvmInline
value class Scalar(val value: UInt) : Comparable<Scalar> {

    /**
     * Ordering follows the unsigned value, so there are no negative values to sort.
     */
    override fun compareTo(other: Scalar): Int = value.compareTo(other.value)
}
