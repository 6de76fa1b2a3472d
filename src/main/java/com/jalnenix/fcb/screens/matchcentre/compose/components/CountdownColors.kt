package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Represents the colors used by a [Countdown].
 */
@Immutable
class CountdownColors internal constructor(
    val time: Color,
    val unit: Color,
    val circle: Color,
) {

    /**
     * Combines the set of colors of [this] [CountdownColors] object with
     * [rhs] to produce a new [CountdownColors] that takes elements from both of them.
     *
     * @param rhs the [CountdownColors] you want to mix with the current one.
     * @param combine function that takes two [Color] objects and returns a new Color object.
     */
    public fun merge(
        rhs: CountdownColors,
        combine: (Color, Color) -> Color,
    ): CountdownColors {
        // Each slot is combined on its own, with this object's color as the first argument and
        // rhs's as the second, so the argument order matters for combine functions that are not
        // symmetric.
        val time = combine(this.time, rhs.time)
        val unit = combine(this.unit, rhs.unit)
        val circle = combine(this.circle, rhs.circle)

        // Always builds a new instance, and neither input is changed.
        return CountdownColors(
            time = time,
            unit = unit,
            circle = circle,
        )
    }

    /**
     * Return a copy of this Colors with the specified parameters, otherwise defaulted to current
     * values.
     */
    public fun copy(
        time: Color = this.time,
        unit: Color = this.unit,
        circle: Color = this.circle,
    ): CountdownColors = CountdownColors(
        time = time.takeOrElse { this.time },
        unit = unit.takeOrElse { this.unit },
        circle = circle.takeOrElse { this.circle },
    )

    /**
     * The given color is stored as-is in all three slots. An unspecified color is not replaced
     * with anything.
     */
    companion object {
        /**
         * Creates a [CountdownColors] object to use in the [Countdown]
         *
         * @param color color to use for [time], [unit] and [circle].
         */
        public fun of(color: Color): CountdownColors = CountdownColors(
            time = color,
            unit = color,
            circle = color,
        )
    }
}
