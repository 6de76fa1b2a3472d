/*
 * Holds the text sizes of a countdown's number and its label; code outside the module builds them
 * only through of, copy or merge.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit

@Immutable
class CountdownSizes internal constructor(val time: TextUnit, val unit: TextUnit) {

    /**
     * Calls combine on each pair of fields, with this instance's value first.
     */
    public fun merge(rhs: CountdownSizes, combine: (TextUnit, TextUnit) -> TextUnit): CountdownSizes =
        CountdownSizes(
            combine(time, rhs.time),
            combine(unit, rhs.unit)
        )

    public fun copy(time: TextUnit = this.time, unit: TextUnit = this.unit): CountdownSizes =
        CountdownSizes(time, unit)

    public companion object {
        public fun of(size: TextUnit): CountdownSizes = CountdownSizes(
            size,
            size
        )
    }
}
