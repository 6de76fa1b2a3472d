/*
 * Holds nine head-to-head match statistics, each as a home/away pair of Percent or Scalar values.
 * A null field means that statistic is absent.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

@Immutable
data class TeamStatistics(
    val ballPossession: TeamComparison<Percent>?,
    val totalShots: TeamComparison<Scalar>?,
    val totalScoringAttempt: TeamComparison<Scalar>?,
    val wonDuels: TeamComparison<Percent>?,
    val fouls: TeamComparison<Scalar>?,
    val corners: TeamComparison<Scalar>?,
    val offsides: TeamComparison<Scalar>?,
    val crosses: TeamComparison<Scalar>?,
    val passes: TeamComparison<Scalar>?,
) {
    companion object {
        /**
         * Every statistic is null here, so copy can set just the ones that are known.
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
