/*
 * Sizes a layout to its minimum constraints without measuring or placing any children.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

private object ImageMeasurePolicy : MeasurePolicy {
  /**
   * The children are never measured, so any content stays invisible and unplaced.
   */
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    layout(constraints.minWidth, constraints.minHeight) {}
}
