/*
 * Wraps one timeline Dp in an immutable class whose copy returns a new instance instead of
 * changing this one.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse

@Immutable
class HistorySizes(
    val timeline: Dp,
) {
    // An unspecified timeline keeps the current value.
    fun copy(timeline: Dp = this.timeline): HistorySizes =
        HistorySizes(timeline.takeOrElse { this.timeline })
}
