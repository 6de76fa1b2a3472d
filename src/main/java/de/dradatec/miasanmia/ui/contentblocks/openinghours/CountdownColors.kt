/*
 * Holds the three countdown colors as one immutable value: time, unit and circle. New sets come
 * from of, which uses one color for all three, from copy, or from merge, which joins two sets
 * field by field.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class CountdownColors internal constructor(
    val time: Color,
    val unit: Color,
    val circle: Color,
) {
    /**
     * Calls combine once per field, passing this instance's color first and rhs's color second.
     * For example, combine = { a, _ -> a } yields the same colors as this.
     */
    fun merge(
        rhs: CountdownColors,
        combine: (Color, Color) -> Color,
    ) = CountdownColors(
        time = combine(time, rhs.time),
        unit = combine(unit, rhs.unit),
        circle = combine(circle, rhs.circle),
    )

    // Unspecified colors keep the current value.
    fun copy(
        time: Color = this.time,
        unit: Color = this.unit,
        circle: Color = this.circle,
    ) = CountdownColors(
        time = time.takeOrElse { this.time },
        unit = unit.takeOrElse { this.unit },
        circle = circle.takeOrElse { this.circle },
    )

    companion object {
        // Uses the same color for time, unit and circle.
        fun of(color: Color) =
            CountdownColors(
                time = color,
                unit = color,
                circle = color,
            )
    }
}
