/*
 * Measures every child at one fixed portrait width and the full height, then places them all at
 * the same centred x, so each later child draws over the earlier ones.
 */
package com.torsano.ui.common.clip

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays the content out as a portrait (9:16) column of the full height, centred horizontally.
 */
internal object TabletLayoutPolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        // The width is capped at 9/16 of the height using integer division: a 1200x1600 box gives
        // 1600*9/16 = 900. With an unbounded height the full width is used.
        val contentWidth = if (constraints.hasBoundedHeight) minOf(width, height * 9 / 16) else width
        val childConstraints = Constraints.fixed(contentWidth, height)
        val placeables = measurables.map { it.measure(childConstraints) }
        return layout(width, height) {
            // Half of the spare width goes on each side, e.g. (1200-900)/2 = 150.
            val x = (width - contentWidth) / 2
            placeables.forEach { it.placeRelative(x, 0) }
        }
    }
}
