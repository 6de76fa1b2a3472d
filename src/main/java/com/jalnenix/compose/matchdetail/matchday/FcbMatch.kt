/*
 * Builds one FcbMatch model from three kinds of MatchDayResultQuery results: the main match, a
 * foreign match and a related match. Each companion factory copies the id and runs the same
 * conversions. It reads the match state and takes the last MAIN_SCORE entry as the score and the
 * last PERIOD_SCORE entry as a bracketed extra score. It parses the kickoff with parseAsDate and
 * turns the competition key into a Try through League.parseFromQuery. The factories differ only in
 * the ownership flag, in how they fill missing team data, and in whether goals are read at all.
 */
package com.jalnenix.compose.matchdetail.matchday

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.data.League
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Only constructor parameters take part in equals, hashCode and copy, so isMatchOngoing does not.
 * None of the factories below set timeInfo, matchDay or end, so these stay null unless a caller
 * passes them.
 */
data class FcbMatch(
        val id: String,
        val start: Date?,
        val home: FcbTeam,
        val away: FcbTeam,
        val matchState: FcbMatchState,
        val isOwnTeam: Boolean,
        val goals: List<FcbGoal>,
        val competition: Try<League, String>,
        val timeInfo: FcbMatchDetailTimeInfo? = null,
        val matchDay: String? = null,
        val end: Date? = null
) {

    /** True while the match is live or interrupted  */
    val isMatchOngoing: Boolean = matchState.type == FcbMatchStateType.LIVE || matchState.type == FcbMatchStateType.INTERRUPTED

    /**
     * Computed again on every read, so it follows start without caching.
     */
    val startDay: Int
        get() {
            val calendar = Calendar.getInstance()
            // A null start falls back to epoch 0. That instant is January 1 at UTC, so the result
            // is 1 in zones at or east of UTC and 31 in zones west of it, where it is still
            // December 31.
            calendar.timeInMillis = start?.time ?: 0L
            // DAY_OF_MONTH is 1-based and uses the default time zone of the calendar.
            return calendar[Calendar.DAY_OF_MONTH]
        }


    /**
     * All three factories build FcbScore the same way. For scoresPerPeriod [MAIN 1:0, PERIOD 0:0,
     * MAIN 2:1], the last MAIN entry gives home "2" and away "1", and the last PERIOD entry gives
     * "(0:0)". If no entry matches, or either side of the PERIOD entry is null or empty, the field
     * is "".
     */
    companion object {
        /**
         * Sets isOwnTeam to true. A missing home or away team gets a fresh random UUID as its id,
         * so two absent teams never share an id. Because of this, mapping the same data twice
         * gives matches that are not equal. Each goal is mapped with its own full team, and isFCB
         * copies that team's ownTeam flag. Goals are sorted ascending by
         * MatchTimestamp.from(minute) and then reversed, so the latest goal comes first. For
         * minutes 12, 45 and 78 the order becomes 78, 45, 12. A missing competition key is passed
         * to League.parseFromQuery as "".
         */
        fun fromQueryMatch(data: MatchDayResultQuery.Match) =
                FcbMatch(
                        id = data.id,
                        home = FcbTeam(
                            id = data.home?.teamId ?: UUID.randomUUID().toString(),
                            name = FcbTeamName(data.home?.name ?: "", data.home?.nameMedium ?: "", data.home?.nameShort ?: ""),
                            logo = data.home?.logo?.url?.toString()?.let { ImageSource.of(it) },
                            ownTeam = data.home?.ownTeam ?: false
                        ),
                        away = FcbTeam(
                            id = data.away?.teamId ?: UUID.randomUUID().toString(),
                            name = FcbTeamName(data.away?.name ?: "", data.away?.nameMedium ?: "", data.away?.nameShort ?: ""),
                            logo = data.away?.logo?.url?.toString()?.let { ImageSource.of(it) },
                            ownTeam = data.away?.ownTeam ?: false
                        ),
                        matchState = FcbMatchState(
                            FcbMatchStateType.find(data.matchState.matchStateType.name),
                            data.matchState.completed,
                            FcbPeriod.find(data.matchState.matchPeriod?.name),
                            FcbScore(
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.home ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.away ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }?.let { ByTeam(it.home, it.away) }?.let { if(it.home.isNullOrEmpty() || it.away.isNullOrEmpty()) "" else "(${it.home}:${it.away})" } ?: ""
                            )
                        ),
                        isOwnTeam = true,
                        start = data.kickoff.startDate.toString().parseAsDate(),
                        goals = data.goals.map { goal ->
                            FcbGoal(
                                    team = FcbTeam(
                                            id = goal.team.teamId,
                                            name = FcbTeamName(goal.team.name, goal.team.nameMedium, goal.team.nameShort),
                                            logo = ImageSource.of(goal.team.logo.url.toString()),
                                            ownTeam = goal.team.ownTeam
                                    ),
                                    player = FcbMatchPlayer(name = goal.player.name, knownName = goal.player.knownName ?: ""),
                                    minute = goal.minute,
                                    goalType = FcbGoalType.find(goal.goalType.name),
                                    isFCB = goal.team.ownTeam
                            )
                        }.sortedBy { MatchTimestamp.from(it.minute) }.reversed(),
                        competition = League.parseFromQuery(data.selectedData.competitionData?.key ?: "")
                )
        
        /**
         * Maps fields exactly as fromQueryMatch does, with two differences. isOwnTeam is false,
         * and a missing team id becomes "" instead of a random UUID. As a result, both absent
         * teams in one match share the same empty id.
         */
        fun fromQueryForeignMatch(data: MatchDayResultQuery.ForeignMatch) =
                FcbMatch(
                        id = data.id,
                        home = FcbTeam(
                            id = data.home?.teamId ?: "",
                            name = FcbTeamName(data.home?.name ?: "", data.home?.nameMedium ?: "", data.home?.nameShort ?: ""),
                            logo = data.home?.logo?.url?.toString()?.let { ImageSource.of(it) },
                            ownTeam = data.home?.ownTeam ?: false
                        ),
                        away = FcbTeam(
                            id = data.away?.teamId ?: "",
                            name = FcbTeamName(data.away?.name ?: "", data.away?.nameMedium ?: "", data.away?.nameShort ?: ""),
                            logo = data.away?.logo?.url?.toString()?.let { ImageSource.of(it) },
                            ownTeam = data.away?.ownTeam ?: false
                        ),
                        matchState = FcbMatchState(
                            FcbMatchStateType.find(data.matchState.matchStateType.name),
                            data.matchState.completed,
                            FcbPeriod.find(data.matchState.matchPeriod?.name),
                            FcbScore(
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.home ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.away ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }?.let { ByTeam(it.home, it.away) }?.let { if(it.home.isNullOrEmpty() || it.away.isNullOrEmpty()) "" else "(${it.home}:${it.away})" } ?: ""
                            )
                        ),
                        isOwnTeam = false,
                        start = data.kickoff.startDate.toString().parseAsDate(),
                        goals = data.goals.map { goal ->
                            FcbGoal(
                                    team = FcbTeam(
                                            id = goal.team.teamId,
                                            name = FcbTeamName(goal.team.name, goal.team.nameMedium, goal.team.nameShort),
                                            logo = ImageSource.of(goal.team.logo.url.toString()),
                                            ownTeam = goal.team.ownTeam
                                    ),
                                    player = FcbMatchPlayer(name = goal.player.name, knownName = goal.player.knownName ?: ""),
                                    minute = goal.minute,
                                    goalType = FcbGoalType.find(goal.goalType.name),
                                    isFCB = goal.team.ownTeam
                            )
                        }.sortedBy { MatchTimestamp.from(it.minute) }.reversed(),
                        competition = League.parseFromQuery(data.selectedData.competitionData?.key ?: "")
                )

        /**
         * Reads only the id, match state, kickoff and competition. Both teams are placeholders
         * with empty id and names, ImageSource.empty as the logo and ownTeam false, and goals is
         * always empty. Code that needs team names or goals for a related match cannot get them
         * from this result.
         */
        fun fromQueryRelatedMatch(data: MatchDayResultQuery.Match1) =
                FcbMatch(
                        id = data.id,
                        home = FcbTeam(
                            id = "",
                            name = FcbTeamName("", "", ""),
                            logo = ImageSource.empty,
                            ownTeam = false
                        ),
                        away = FcbTeam(
                            id = "",
                            name = FcbTeamName("", "", ""),
                            logo = ImageSource.empty,
                            ownTeam = false
                        ),
                        matchState = FcbMatchState(
                            FcbMatchStateType.find(data.matchState.matchStateType.name),
                            data.matchState.completed,
                            FcbPeriod.find(data.matchState.matchPeriod?.name),
                            FcbScore(
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.home ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }?.let { ByTeam(it.home, it.away) }?.away ?: "",
                                    data.matchState.scoresPerPeriod.lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }?.let { ByTeam(it.home, it.away) }?.let { if(it.home.isNullOrEmpty() || it.away.isNullOrEmpty()) "" else "(${it.home}:${it.away})" } ?: ""
                            )
                        ),
                        isOwnTeam = false,
                        start = data.kickoff.startDate.toString().parseAsDate(),
                        goals = emptyList(),
                        competition = League.parseFromQuery(data.selectedData.competitionData?.key ?: "")
                )
    }
}
