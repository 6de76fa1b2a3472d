/*
 * Builds fixed UI states for the matchday feed's statistics and lineup widgets; both are getters,
 * so each read builds a new object. The statistics state wraps one set of team comparisons in a
 * successful Response. The lineup state starts from LineupUiState.initial and overrides the
 * layout, team and lineups.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.jalnenix.compose.matchdetail.lineup.LineupUiState
import com.jalnenix.compose.matchdetail.lineup.LineupWidgetLayout
import com.jalnenix.compose.matchdetail.lineup.mockLineups
import com.jalnenix.compose.matchdetail.statisticswidget.Statistics
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsTab
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsUiState
import com.jalnenix.compose.matchdetail.statisticswidget.TeamComparison
import com.jalnenix.compose.matchdetail.statisticswidget.TeamStatistics
import com.jalnenix.compose.matchdetail.statisticswidget.percent
import com.jalnenix.compose.matchdetail.statisticswidget.scalar
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response

object MatchdayFeedMock {

    val statistics: StatisticsUiState
        get() {
            // The !! throws on read if scalar or percent is null for these inputs.
            val scalarComparison = TeamComparison(4.scalar!!, 1.scalar!!)
            val percentComparison = TeamComparison(64.0.percent!!, 36.0.percent!!)

            // Arguments are positional: the first and fourth take the 64 vs 36 percent pair, and
            // the other seven share the 4 vs 1 scalar pair.
            val teamsStats = TeamStatistics(
                percentComparison,
                scalarComparison,
                scalarComparison,
                percentComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison,
            )

            // Team is preselected while individualStatistics is empty, so switching to Individual
            // gives no entries.
            val state = StatisticsUiState(
                tabs = listOf(StatisticsTab.Team, StatisticsTab.Individual),
                selectedTab = StatisticsTab.Team,
                entries = Response.Success(
                    Statistics.dummy.copy(
                        teamStatistics = teamsStats,
                        individualStatistics = emptyList()
                    )
                )
            )

            return state
        }

    /**
     * Fields not overridden here keep their values from LineupUiState.initial.
     */
    val lineup: LineupUiState
        get() = LineupUiState.initial.copy(
            layout = LineupWidgetLayout.Pitch,
            team = Placeholder.HOME,
            lineups = Response.Success(mockLineups)
        )
}
