/*
 * Holds the display data for one match: two teams held in a ByTeam, a start and an optional end
 * time, the match state and an optional previous score. The companion adds a fixed sample
 * instance.
 */
package de.dradatec.miasanmia.overviewscreen

import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ImageSource
import java.time.OffsetDateTime

data class OpeningMatch(
    val teams: ByTeam<Team>,
    val start: OffsetDateTime,
    val end: OffsetDateTime?,
    val matchState: MatchState<EventState, MatchPeriod>,
    val previousScore: String?
) {
    data class Team(
        val name: TeamName,
        val side: de.dradatec.miasanmia.tools.Team,
        val logo: ImageSource,
        val score: String,
    )
    /**
     * Example: for short "FCK", medium "FC Köln" and long "1. FC Köln", limit 14 returns the
     * ten-character long form, limit 8 returns "FC Köln", and limit 2 returns null.
     */
    data class TeamName(val short: String, val medium: String, val long: String) {
        // Longest name variant that fits into the given number of characters, or null if none does.
        fun nameWithMaxChars(limit: Int = 14) = long.takeIf { it.length <= limit } ?: medium.takeIf { it.length <= limit } ?: short.takeIf { it.length <= limit }
    }
    companion object {
        /**
         * Both times are read once, when the companion is first initialised, so they do not move
         * afterwards. The sample is an ongoing first half with a score of 1 to 0.
         */
        val dummy = OpeningMatch(
            ByTeam(
                Team(TeamName("FCB", "FC Bayern", "FC Bayern"), de.dradatec.miasanmia.tools.Team.FCB, ImageSource.empty, "1"),
                Team(TeamName("FCK", "FC Köln", "1. FC Köln"), de.dradatec.miasanmia.tools.Team.OPPONENT, ImageSource.empty, "0"),
            ),
            start = OffsetDateTime.now(),
            end = OffsetDateTime.now().plusHours(3),
            matchState = MatchState.Ongoing(MatchPeriod.FirstHalftime),
            previousScore = null
        )
    }
}
