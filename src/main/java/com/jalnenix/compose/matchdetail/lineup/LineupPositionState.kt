package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition

/**
 * Represents a lineup of planning positions and possible bench members.
 *
 * @param field A position-to-members multi map
 * @param bench A list of members
 */
@Immutable
data class LineupPositionState(
  val field: Map<PlayerPosition, List<LineupMember>>,
  private val bench: List<LineupMember>,
)
