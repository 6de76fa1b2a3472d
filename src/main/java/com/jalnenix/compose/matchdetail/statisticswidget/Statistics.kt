/*
 * Holds all data the statistics widget shows for one match: metadata for both teams, team-level
 * figures and per-player categories. Each per-player category is a list of TeamComparison rows
 * that pair a home entry with an away entry. The companion supplies a fixed sample instance built
 * from empty ids and images.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team

@Immutable
data class Statistics(
    val matchMetadata: TeamComparison<TeamMetadata>,
    val teamStatistics: TeamStatistics,
    val individualStatistics: List<IndividualStatisticsCategory>,
) {
    /**
     * The sample lives in the companion so it can be used without building any match data first.
     */
    companion object {
        /**
         * Uses TeamStatistics.empty and two categories of three rows each, so only the per-player
         * lists carry values.
         */
        val dummy = Statistics(
            matchMetadata = TeamComparison(
                home = TeamMetadata("FCB", ImageSource.empty, Team.FCB),
                away = TeamMetadata("BVB", ImageSource.empty, Team.OPPONENT),
            ),
            teamStatistics = TeamStatistics.empty,
            individualStatistics = listOf(
                IndividualStatisticsCategory.ScoringAttempt(
                    details = List(3) {
                        // The List(3) lambda ignores its index, so all three rows are identical.
                        // The !! on 153.scalar and 65.scalar cannot throw, because scalar only
                        // returns null for negative Ints; a negative literal here would throw.
                        TeamComparison(
                            home = IndividualStatistics(
                                player = StatisticsPlayer(
                                    playerId = PlayerId.empty,
                                    name = Name("Leon Goretzka Test test"),
                                    number = "89",
                                    position = PlayerPosition.Forward,
                                    image = ImageSource.empty,
                                ),
                                value = 153.scalar!!,
                            ),
                            away = IndividualStatistics(
                                player = StatisticsPlayer(
                                    playerId = PlayerId.empty,
                                    name = Name("Hugo Ekitike"),
                                    number = "5",
                                    position = PlayerPosition.Forward,
                                    image = ImageSource.empty,
                                ),
                                value = 65.scalar!!,
                            ),
                        )
                    },
                ),
                IndividualStatisticsCategory.DuelsWon(
                    details = List(3) {
                        // Same shape as the scoring rows, with 30 for home and 25 for away, so the
                        // home side leads each row.
                        TeamComparison(
                            home = IndividualStatistics(
                                player = StatisticsPlayer(
                                    playerId = PlayerId.empty,
                                    name = Name("Leon Goretzka"),
                                    number = "89",
                                    position = PlayerPosition.Forward,
                                    image = ImageSource.empty,
                                ),
                                value = 30.scalar!!,
                            ),
                            away = IndividualStatistics(
                                player = StatisticsPlayer(
                                    playerId = PlayerId.empty,
                                    name = Name("Hugo Ekitike"),
                                    number = "5",
                                    position = PlayerPosition.Forward,
                                    image = ImageSource.empty,
                                ),
                                value = 25.scalar!!,
                            ),
                        )
                    },
                ),
            ),
        )
    }
}
