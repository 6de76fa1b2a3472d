/*
 * Holds what the lineup widget shows: its layout, an optional team placeholder, stadium and
 * attendance, and the lineups response.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response

@Immutable
data class LineupUiState(
  val layout: LineupWidgetLayout,
  val team: Placeholder?,
  val stadium: String?,
  val attendance: Int?,
  val lineups: Response<TeamLineups, Any?>
) {
  companion object {
    /**
     * Starting state: list layout, lineups still loading, no team, stadium or attendance.
     */
    val initial = LineupUiState(
      layout = LineupWidgetLayout.List,
      team = null,
      stadium = null,
      attendance = null,
      lineups = Response.Loading
    )
  }
}
