/*
 * Holds the text sizes for a countdown unit's value and its label. The merge function combines two
 * instances field by field with a caller-supplied function, and the of function uses one size for
 * both fields.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit

@Immutable
class CountdownSizes(
    val time: TextUnit,
    val unit: TextUnit
) {

    fun merge(rhs: CountdownSizes, combine: (lhs: TextUnit, rhs: TextUnit) -> TextUnit) =
        CountdownSizes(time = combine(time, rhs.time), unit = combine(unit, rhs.unit))

    fun copy(time: TextUnit = this.time, unit: TextUnit = this.unit) =
        CountdownSizes(time, unit)

    companion object {
        fun of(size: TextUnit) = CountdownSizes(size, size)
    }
}
