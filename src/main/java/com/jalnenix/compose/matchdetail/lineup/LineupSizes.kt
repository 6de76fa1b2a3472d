package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * An set of dimensions used for the lineup widget
 */
@Immutable
class LineupSizes(
  val horizontalOffset: Float,
  val verticalSpacing: Dp,
)
