package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

/**
 * Each statistic is nullable so missing metrics can be left out individually instead of failing
 * the whole object.
 */
@Immutable
data class TeamStatistics(
    val ballPossession: TeamComparison<Percentage>?,
    val totalShots: TeamComparison<Count>?,
    val totalScoringAttempt: TeamComparison<Count>?,
    val wonDuels: TeamComparison<Count>?,
    val fouls: TeamComparison<Count>?,
    val corners: TeamComparison<Count>?,
    val offsides: TeamComparison<Count>?,
    val crosses: TeamComparison<Count>?,
    val passes: TeamComparison<Count>?,
) {
    companion object {
        /**
         * Shared all-null instance; it equals any TeamStatistics whose fields are all null.
         */
        val empty = TeamStatistics(
            ballPossession = null,
            totalShots = null,
            totalScoringAttempt = null,
            wonDuels = null,
            fouls = null,
            corners = null,
            offsides = null,
            crosses = null,
            passes = null,
        )
    }
}
