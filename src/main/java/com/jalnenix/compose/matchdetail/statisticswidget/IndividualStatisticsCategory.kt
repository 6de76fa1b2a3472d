package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

/**
 * One ranking of the individual statistics tab: for each row the home and the away player with
 * their value in this category.
 */
@Immutable
sealed class IndividualStatisticsCategory {
    abstract val details: List<TeamComparison<IndividualStatistics<Scalar>>>

    val entries: List<TeamComparison<IndividualStatistics<Scalar>>>
        get() = details

    class ScoringAttempt(override val details: List<TeamComparison<IndividualStatistics<Scalar>>>) :
        IndividualStatisticsCategory()

    class DuelsWon(override val details: List<TeamComparison<IndividualStatistics<Scalar>>>) :
        IndividualStatisticsCategory()

    class Touches(override val details: List<TeamComparison<IndividualStatistics<Scalar>>>) :
        IndividualStatisticsCategory()

    class WasFouled(override val details: List<TeamComparison<IndividualStatistics<Scalar>>>) :
        IndividualStatisticsCategory()
}
