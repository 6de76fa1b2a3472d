/*
 * Turns a matchday query result into a flat list of MatchdayEntry items, with the page's own match
 * first and then the foreign matches from every matchday sub-page. The main match and foreign
 * matches are separate query types, so each has a small adapter that unwraps its kickoff, state,
 * team and goal fragments. Both adapters hand these to one shared mapper, which builds the score,
 * kickoff time, match state and per-team goals. A match that lacks a team, a parsable start date
 * or a local kickoff time is dropped rather than failing the whole list.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.compose.matchdetail.matchday.FcbScore
import com.jalnenix.compose.matchdetail.matchday.MatchState
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry

import de.dradatec.miasanmia.fanapp.MatchDetailMatchdayQuery
import de.dradatec.miasanmia.fanapp.fragment.GoalFragment
import de.dradatec.miasanmia.fanapp.fragment.KickoffFragment
import de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.getWithCurrentTimeZone
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance

// region factory
fun ApiService.getMatchDetailMatchdayRepository() =
    MatchDetailMatchdayRepository(apolloDataSource)
// endregion

// region data mapping
internal fun MatchDetailMatchdayQuery.Data.toMatchdayEntries(): List<MatchdayEntry> {
    // If the page, its match or the mapping is missing, the list simply starts without the main
    // match.
    val matchday = matchPage?.match?.toMatchdayEntry()?.let(::listOf)
        ?: emptyList()
    // Sub-pages without matchday data contribute nothing, and flatten keeps the foreign matches in
    // sub-page order.
    val foreignDayItems = matchPage?.subPages
        ?.mapNotNull { it.matchSubPageData?.onMatchDay?.foreignMatches }
        ?.flatten()
        ?.mapNotNull { it.toMatchdayEntry() }
        .orEmpty()

    return matchday + foreignDayItems
}

private fun MatchDetailMatchdayQuery.Match.toMatchdayEntry(): MatchdayEntry? {
    val kickoffData = kickoff.kickoffFragment
    val matchStateData = matchState.matchStateFragment
    // The entry is dropped when either team is absent, because both sides are needed to split
    // goals and scores.
    val homeTeamData = home?.teamFragment ?: return null
    val awayTeamData = away?.teamFragment ?: return null
    val goalsData = goals.map { it.goalFragment }

    return toMatchdayEntry(
        kickoffData,
        matchStateData,
        homeTeamData,
        awayTeamData,
        goalsData,
    )
}

private fun MatchDetailMatchdayQuery.ForeignMatch.toMatchdayEntry(): MatchdayEntry? {
    val kickoffData = kickoff.kickoffFragment
    val matchStateData = matchState.matchStateFragment
    val homeTeamData = home?.teamFragment ?: return null
    val awayTeamData = away?.teamFragment ?: return null
    val goalsData = goals.map { it.goalFragment }

    return toMatchdayEntry(
        kickoffData,
        matchStateData,
        homeTeamData,
        awayTeamData,
        goalsData,
    )
}

private fun toMatchdayEntry(
    kickoff: KickoffFragment,
    matchState: MatchStateFragment,
    home: TeamFragment,
    away: TeamFragment,
    goals: List<GoalFragment>,
): MatchdayEntry? {
    // lastOrNull means that when several entries carry MAIN_SCORE, the last one wins; with none,
    // both sides stay null.
    val matchScores = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }
        ?.let { ByTeam<String?>(it.home, it.away) }
        ?: ByTeam.ofNull()
    val periodScores = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }
        ?.let { ByTeam<String?>(it.home, it.away) }
        ?: ByTeam.ofNull()
    // For example, period scores "1" and "0" give pastPeriod "(1:0)"; if either side is null or
    // empty, pastPeriod is left empty.
    val score = FcbScore(
        home = matchScores.home.orEmpty(),
        away = matchScores.away.orEmpty(),
        pastPeriod = if (
            periodScores.home.isNullOrEmpty() || periodScores.away.isNullOrEmpty()
        ) {
            ""
        } else {
            "(${periodScores.home}:${periodScores.away})"
        },
    )

    // The start date is parsed through its string form, and a value that cannot be parsed drops
    // the entry.
    val startDate = kickoff.startDate
        .toString()
        .parseAsOffsetDateTime()
        ?: return null

    // Score strings that are not integers, including the empty ones used when no main score
    // exists, count as 0. Goals are assigned by matching the scoring team id to each side, so
    // goals for neither team are dropped.
    return MatchdayEntry(
        kickoff = startDate.getWithCurrentTimeZone() ?: return null,
        matchState = matchState.toMatchStatePeriod(),
        pastPeriodScore = score.pastPeriod,
        home = home.toStageTeam(
            score = score.home.toIntOrNull() ?: 0,
            goals = goals
                .filter { it.team.teamId == home.teamId }
                .mapNotNull { it.toGoalEntry() },
        ),
        away = away.toStageTeam(
            score = score.away.toIntOrNull() ?: 0,
            goals = goals
                .filter { it.team.teamId == away.teamId }
                .mapNotNull { it.toGoalEntry() },
        ),
    )
}
// endregion

// region model mapping
fun MatchStateFragment.toMatchStatePeriod(): MatchState<Unit, FcbPeriod, Unit> { return when (matchStateType) {
    // Abandoned, postponed and unrecognised states are all shown as not yet started.
    MatchStateType.ABANDONED,
    MatchStateType.POSTPONED,
    MatchStateType.PREMATCH,
    MatchStateType.UNKNOWN__,
        -> MatchState.PreMatch(Unit)
    // A live or interrupted match without a mappable period falls back to PreMatch through the
    // early return.
    MatchStateType.INTERRUPTED,
    MatchStateType.LIVE,
        -> MatchState.Live(matchPeriod?.toFcbPeriod() ?: return MatchState.PreMatch(Unit))
    // Cancelled matches are treated as finished, like those with a result.
    MatchStateType.CANCELLED,
    MatchStateType.RESULT,
        -> MatchState.PostMatch(Unit)
} }
// endregion
