package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response

@Immutable
data class LineupUiState(
  val widgetLayout: LineupWidgetLayout,
  val selectedTeam: Placeholder?,
  val stadium: String?,
  val attendance: Int?,
  val teamLineups: Response
) {
  companion object {
    /**
     * Starting state before data arrives: list layout, no team selected, no venue details, lineups
     * still loading.
     */
    val initial = LineupUiState(
      widgetLayout = LineupWidgetLayout.List,
      selectedTeam = null,
      stadium = null,
      attendance = null,
      teamLineups = Response.Loading
    )
  }
}
