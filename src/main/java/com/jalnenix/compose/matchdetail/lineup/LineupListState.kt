package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable

/**
 * The lineup representation when displayed as a List.
 */
@Immutable
data class LineupListState(
  val field: List<LineupMember>,
  val bench: List<LineupMember>
)
