/*
 * Holds what one matchday row shows: the kickoff time, a match state, an optional score from an
 * earlier period, and the two teams with their scores and goal lists. The companion builds sample
 * entries: a blank private placeholder, a private single sample, and the public dummies list. All
 * kickoff times come from OffsetDateTime.now() when the companion is first initialised, so they
 * move with the clock rather than being fixed dates. In every sample, each team's score equals its
 * number of goals, but the constructor does not check this, so callers must keep the two in step
 * themselves.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.runtime.Immutable
import com.jalnenix.fcb.screens.matchcentre.compose.GoalEntry
import com.jalnenix.fcb.screens.matchcentre.compose.StageTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Team
import java.time.OffsetDateTime

/**
 * Compose may skip recomposition when an equal instance is passed again; data-class equality
 * compares all five properties, including the goal lists. As the constructions below show,
 * PreMatch and PostMatch carry Unit and Live carries an FcbPeriod.
 */
@Immutable
data class MatchdayEntry(
    val kickoff: OffsetDateTime,
    val matchState: MatchState<Unit, FcbPeriod, Unit>,
    val pastPeriodScore: String?,
    val home: StageTeam,
    val away: StageTeam
) {
    /**
     * Every value here is evaluated once, on first access to the companion, so now() is read at
     * that moment and not again.
     */
    companion object {

        /**
         * Blank placeholder: empty names, zero scores and no goals, with both sides tagged
         * Team.FCB rather than one being Team.OPPONENT.
         */
        private val empty = MatchdayEntry(
            kickoff = OffsetDateTime.now(),
            matchState = MatchState.PreMatch(Unit),
            pastPeriodScore = null,
            home = StageTeam(
                team = Team.FCB,
                name = "",
                mediumName = "",
                shortName = "",
                logo = ImageSource.empty,
                score = 0,
                goals = emptyList()
            ),
            away = StageTeam(
                team = Team.FCB,
                name = "",
                mediumName = "",
                shortName = "",
                logo = ImageSource.empty,
                score = 0,
                goals = emptyList()
            )
        )

        /**
         * A single pre-match sample that still has non-zero scores; its home score of 1 and away
         * score of 2 match the sizes of its goal lists.
         */
        private val dummy = MatchdayEntry(
            kickoff = OffsetDateTime.now(),
            matchState = MatchState.PreMatch(Unit),
            pastPeriodScore = null,
            home = StageTeam(
                team = Team.FCB,
                name = "Northfield Athletic",
                mediumName = "Northfield",
                shortName = "NFA",
                logo = ImageSource.empty,
                score = 1,
                goals = listOf(
                    GoalEntry(
                        player = FcbMatchPlayer("Thomas Müller", ""),
                        minute = MatchTimestamp.from("45'")!!,
                        type = FcbGoalType.REGULAR
                    )
                )
            ),
            away = StageTeam(
                team = Team.OPPONENT,
                name = "VfB Stuttgart",
                mediumName = "Stuttgart",
                shortName = "VfB",
                logo = ImageSource.empty,
                score = 2,
                goals = List(2) {
                    // List(2) repeats the lambda twice, giving two equal goals. The !! throws if
                    // MatchTimestamp.from returns null, and because this runs during companion
                    // initialisation, the whole companion would then fail to load.
                    GoalEntry(
                        player = FcbMatchPlayer("Thomas Müller", ""),
                        minute = MatchTimestamp.from("45'")!!,
                        type = FcbGoalType.REGULAR
                    )
                }
            )
        )

        /**
         * run keeps the three timestamps local and returns the list. The entries are ordered
         * post-match, live first half, live halftime, then pre-match, so kickoffs never decrease
         * along the list.
         */
        val dummies = run {
            // This reads the current time with no offset, so the finished match kicks off at the
            // moment of initialisation. For example, initialising at 15:00 gives kickoffs of
            // 15:00, 16:00, 16:00 and 17:00.
            val past = OffsetDateTime.now()
            // Both live entries share this kickoff
            val live = OffsetDateTime.now().plusHours(1)
            // Two hours after initialisation, which is one hour after the live kickoff.
            val upcoming = OffsetDateTime.now().plusHours(2)
            // Only the post-match entry sets pastPeriodScore; all other entries pass null.
            listOf(
                MatchdayEntry(
                    kickoff = past,
                    matchState = MatchState.PostMatch(Unit),
                    pastPeriodScore = "(1 - 3)",
                    home = StageTeam(
                        team = Team.FCB,
                        name = "Northfield Athletic",
                        mediumName = "Northfield",
                        shortName = "NFA",
                        logo = ImageSource.empty,
                        score = 2,
                        goals = List(2) {
                            // Two identical goals, matching the home score of 2.
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        }
                    ),
                    away = StageTeam(
                        team = Team.OPPONENT,
                        name = "VfB Stuttgart",
                        mediumName = "Stuttgart",
                        shortName = "VfB",
                        logo = ImageSource.empty,
                        score = 4,
                        goals = List(4) {
                            // Four identical goals, matching the away score of 4.
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        }
                    )
                ),
                MatchdayEntry(
                    kickoff = live,
                    matchState = MatchState.Live(FcbPeriod.FIRST_HALFTIME),
                    pastPeriodScore = null,
                    home = StageTeam(
                        team = Team.FCB,
                        name = "Northfield Athletic",
                        mediumName = "Northfield",
                        shortName = "NFA",
                        logo = ImageSource.empty,
                        score = 30,
                        goals = List(30) {
                            // Thirty identical goals to match a score of 30, giving by far the
                            // longest goal list among the samples.
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        }
                    ),
                    away = StageTeam(
                        team = Team.OPPONENT,
                        name = "VfB Stuttgart",
                        mediumName = "Stuttgart",
                        shortName = "VfB",
                        logo = ImageSource.empty,
                        score = 1,
                        goals = List(1) {
                            // A single goal, matching the away score of 1.
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        }
                    )
                ),
                MatchdayEntry(
                    kickoff = live,
                    matchState = MatchState.Live(FcbPeriod.HALFTIME),
                    pastPeriodScore = null,
                    home = StageTeam(
                        team = Team.FCB,
                        name = "Northfield Athletic",
                        mediumName = "Northfield",
                        shortName = "NFA",
                        logo = ImageSource.empty,
                        score = 1,
                        goals = listOf(
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        )
                    ),
                    away = StageTeam(
                        team = Team.OPPONENT,
                        name = "VfB Stuttgart",
                        mediumName = "Stuttgart",
                        shortName = "VfB",
                        logo = ImageSource.empty,
                        score = 2,
                        goals = List(2) {
                            // Two goals, matching the away score of 2 while the state is
                            // Live(HALFTIME).
                            GoalEntry(
                                player = FcbMatchPlayer("Thomas Müller", ""),
                                minute = MatchTimestamp.from("45'")!!,
                                type = FcbGoalType.REGULAR
                            )
                        }
                    )
                ),
                MatchdayEntry(
                    kickoff = upcoming,
                    matchState = MatchState.PreMatch(Unit),
                    pastPeriodScore = null,
                    home = StageTeam(
                        team = Team.FCB,
                        name = "Northfield Athletic",
                        mediumName = "Northfield",
                        shortName = "NFA",
                        logo = ImageSource.empty,
                        score = 0,
                        goals = emptyList()
                    ),
                    away = StageTeam(
                        team = Team.OPPONENT,
                        name = "1. FC Union Berlin",
                        mediumName = "Union Berlin",
                        shortName = "FCU",
                        logo = ImageSource.empty,
                        score = 0,
                        goals = emptyList()
                    )
                ),
            )
        }
    }
}
