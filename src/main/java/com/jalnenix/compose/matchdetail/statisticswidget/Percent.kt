/*
 * Wraps a Double that of accepts only from 0 to 100 inclusive, returning null otherwise, so 100.5
 * gives null.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

@JvmInline
value class Percent private constructor(val value: Double) : Comparable<Percent> {
  companion object {
    fun of(value: Double): Percent? = if(value in 0.0..100.0) Percent(value) else null
  }

  override fun compareTo(other: Percent): Int = value.compareTo(other = other.value)
}
