/*
 * UI state for the statistics widget, holding the available tabs, the selected tab and the
 * statistics response.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsTab.Individual
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsTab.Team

import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Response.Loading

@Immutable
data class StatisticsUiState constructor(
    val tabs: List<StatisticsTab>,
    val selectedTab: StatisticsTab,
    val entries: Response<Statistics, Any?>,
) {
    companion object {
        /**
         * Starting state: both tabs offered, Team selected, statistics still loading.
         */
        internal val initial = StatisticsUiState(
            tabs = listOf(Team, Individual),
            selectedTab = Team,
            entries = Loading,
        )
    }
}
