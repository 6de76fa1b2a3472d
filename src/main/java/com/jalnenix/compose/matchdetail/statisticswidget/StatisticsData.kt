/*
 * Converts raw numbers into statistics values and pairs home and away lists item by item.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

/**
 * Negative input yields null, e.g. -1.scalar is null and 7.scalar wraps 7u.
 */
val Int.scalar: Scalar?
    get() = takeIf { it >= 0 }?.let { Scalar(it.toUInt()) }

val Double.percent
    get() = Percent.of(this)

/**
 * zip stops at the shorter list, so extra home or away items are dropped.
 */
fun <T> TeamComparison<out Iterable<T>>.sequence() =
    home.zip(away) { homeItem, awayItem -> TeamComparison(homeItem, awayItem) }
