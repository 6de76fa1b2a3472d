/*
 * Loads the header data for one match from the GraphQL layer, once through getStage or as a stream
 * through observeStage, and turns each response into a MatchDetailStage. Both entry points send
 * the same request, with batching disabled and the channel id taken from the current app language,
 * and run the result through the same mapping and error logging. The private mapper checks the
 * match state, scores, teams and goals, and gives up with null when a required part is missing.
 * Null is then reported to callers as a domain error, while transport and parse failures pass
 * through unchanged. The small enum converters at the end translate GraphQL enums into the UI's
 * own types.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailStage
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jalnenix.compose.matchdetail.matchday.FcbGoalType
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbMatchPlayer
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.compose.matchdetail.matchday.FcbScore
import com.jalnenix.fcb.screens.matchcentre.compose.GoalEntry
import com.jalnenix.fcb.screens.matchcentre.compose.StageMatchState
import com.jalnenix.fcb.screens.matchcentre.compose.StageTeam
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.fanapp.MatchDetailStageQuery
import de.dradatec.miasanmia.fanapp.fragment.GoalFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.getWithCurrentTimeZone
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.data.League

/**
 * Holds no state besides the data source, so one instance can serve several matches and callers at
 * the same time.
 */
class MatchDetailStageRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Suspends for a single response. The FetchStrategy decides through its fetch policy whether
     * cached data may answer the request.
     */
    suspend fun getStage(
        fetchStrategy: FetchStrategy,
        matchId: String
    ): Try<MatchDetailStage, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // An Err from the fetch is returned as it is. Only an Ok response goes on to the mapper.
        val fetched = apolloDataSource
            .fetchMatchDetailStage(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                batchStrategy = BatchStrategy.Disabled,
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId
            )
        // A response that cannot be mapped to a stage is reported as a domain error
        val result = when (fetched) {
            is Err -> fetched
            is Ok -> when (val mapped = fetched.value.toMatchDetailStage().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> mapped
            }
        }

        // Whichever branch produced the result, it is passed through logError tagged with the
        // repository's class name before it is returned.
        return result.logError(MatchDetailStageRepository::class.java.simpleName)
    }

    /**
     * Maps every element the data source emits in the same way as getStage, so an Err element and
     * an Ok element each reach the collector on their own.
     */
    fun observeStage(
        fetchStrategy: FetchStrategy,
        matchId: String
    ): Flow<Try<MatchDetailStage, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeMatchDetailStage(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                batchStrategy = BatchStrategy.Disabled,
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId
            )
            .map { result ->
                val data = when (result) {
                    is Err -> result
                    is Ok -> when (val mapped = result.value.toMatchDetailStage().resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> mapped
                    }
                }
                // Because map's lambda has no receiver, this is the repository, so the log tag
                // matches the one getStage uses.
                data.logError(this::class.java.simpleName)
            }
}


/**
 * Lets callers that hold an ApiService build the repository from its Apollo data source.
 */
fun ApiService.getMatchDetailStageRepository() = MatchDetailStageRepository(apolloDataSource)

/**
 * Returns null when matchPage is absent, when a Live or PostMatch state has no usable period, or
 * when either team or its fragment is missing. The return null calls inside the let lambdas leave
 * this whole function.
 */
private fun MatchDetailStageQuery.Data.toMatchDetailStage(): MatchDetailStage? {
    return matchPage?.let { matchPage ->
        val scoresPerPeriod = matchPage.match.matchState.matchStateFragment.scoresPerPeriod
        // When several entries are MAIN_SCORE, findLast picks the last one. If none exists, both
        // sides are null.
        val regularGoalsHomeAway = scoresPerPeriod.findLast {
            it.relevance == ScoreRelevance.MAIN_SCORE
        }?.let {
            ByTeam<String?>(it.home, it.away)
        } ?: ByTeam.ofNull()
        // The score in brackets comes from the last PERIOD_SCORE entry, found the same way as the
        // main score.
        val extraGoalsHomeAway = scoresPerPeriod.findLast {
            it.relevance == ScoreRelevance.PERIOD_SCORE
        }?.let {
            ByTeam<String?>(it.home, it.away)
        } ?: ByTeam.ofNull()
        // The bracket text is built only when both sides are non-empty. For example, home "1" and
        // away "0" give "(1:0)". Null or empty on either side gives "".
        val extraGoalsFormatted = if (!extraGoalsHomeAway.home.isNullOrEmpty() && !extraGoalsHomeAway.away.isNullOrEmpty()) {
            "(${extraGoalsHomeAway.home}:${extraGoalsHomeAway.away})"
        } else ""
        // A missing main score becomes empty strings here, and later turns into 0 for each team
        // through toIntOrNull.
        val score = FcbScore(
            home = regularGoalsHomeAway.home ?: "",
            away = regularGoalsHomeAway.away ?: "",
            pastPeriod = extraGoalsFormatted
        )
        // The match id carries the channel of the current language as a suffix
        val matchId = matchPage.match.id
            .replace("-${getFcbChannelId(FcbLocalization.language).raw}", "")
            .let(::MatchId)
        // A state unknown to the client is shown as PreMatch, because toMatchState maps UNKNOWN__
        // that way.
        val state = matchPage.match.matchState.matchStateFragment.matchStateType.toMatchState()
        val tmpState = when (state) {
            MatchState.PreMatch -> StageMatchState.PreMatch(
                matchKickoff = matchPage.match.kickoff.kickoffFragment.run {
                    startDate.toString().parseAsOffsetDateTime()?.getWithCurrentTimeZone() to
                    endDate.toString().parseAsOffsetDateTime()?.getWithCurrentTimeZone()
                }.let { (start, end) ->
                    // A kickoff window is carried as Err, a single kickoff time as Ok
                    if (start != null && end != null) {
                        Err(start..end)
                    } else {
                        // This branch also covers a known start with a missing end, and both dates
                        // missing, in which case it wraps null.
                        Ok(start)
                    }
                }
            )
            // Missing additional descriptions become empty strings, so the UI never receives null
            // for them.
            MatchState.Live -> {
                matchPage.match.matchState.timeInfo.let {
                    val timeInfo = FcbMatchDetailTimeInfo(
                        showClock = it.showClock,
                        descriptionShort = it.descriptionShort,
                        descriptionLong = it.descriptionLong,
                        additionalDescriptionShort = it.additionalDescriptionShort ?: "",
                        additionalDescriptionLong = it.additionalDescriptionLong ?: ""
                    )
                    StageMatchState.Live(
                        timeInfo = timeInfo,
                        period = matchPage.match.matchState.matchStateFragment.matchPeriod?.toFcbPeriod() ?: return null,
                        pastScore = score.pastPeriod
                    )
                }
            }
            // Keeps the raw state type and only the parsed start date. The end date is ignored
            // here.
            MatchState.PostMatch -> StageMatchState.PostMatch(
                matchStateType = matchPage.match.matchState.matchStateFragment.matchStateType,
                matchKickoff = matchPage.match.kickoff.kickoffFragment.startDate.toString()
                    .let {
                        it.parseAsOffsetDateTime()?.getWithCurrentTimeZone()
                    },
                period = matchPage.match.matchState.matchStateFragment.matchPeriod?.toFcbPeriod() ?: return null,
                pastScore = score.pastPeriod
            )
            // These states carry no details, so they map straight to their stage objects.
            MatchState.Cancelled -> StageMatchState.Cancelled
            MatchState.Abandoned -> StageMatchState.Abandoned
            MatchState.Interrupted -> StageMatchState.Interrupted
            MatchState.Postponed -> StageMatchState.Postponed
        }
        // The match day stays as text, and is empty when it is missing.
        val matchDayNumber = matchPage.match.selectedData.matchDayData?.value?.toString().orEmpty()
        // When no competition data exists, the league is Err with an empty message instead of
        // null.
        val competition = matchPage.match.selectedData.competitionData?.value?.let(League::parseFromQuery)
            ?: Err("")
        // Goals belong to this team when the goal's team id equals the team's id. Goals whose
        // minute cannot be parsed are dropped by mapNotNull.
        val home = matchPage.match.home?.let { home ->
            val homeTeam = home.teamFragment ?: return null
            homeTeam.toStageTeam(
                score = score.home.toIntOrNull() ?: 0,
                goals = matchPage.match.goals.mapNotNull {
                    if (it.goalFragment.team.teamId == homeTeam.teamId) {
                        it.goalFragment.toGoalEntry()
                    } else {
                        null
                    }
                }
            )
        } ?: return null
        // Built the same way as the home team. A missing away team also makes the whole stage
        // null.
        val away = matchPage.match.away?.let { away ->
            val awayTeam = away.teamFragment ?: return null
            awayTeam.toStageTeam(
                score = score.away.toIntOrNull() ?: 0,
                goals = matchPage.match.goals.mapNotNull {
                    if (it.goalFragment.team.teamId == awayTeam.teamId) {
                        it.goalFragment.toGoalEntry()
                    } else {
                        null
                    }
                }
            )
        } ?: return null
        // competitionName keeps the raw competition text, while league holds the parsed result
        // from above.
        MatchDetailStage(
            matchId = matchId,
            stageMatchState = tmpState,
            competitionName = matchPage.match.selectedData.competitionData?.value.orEmpty(),
            league = competition,
            matchDay = matchDayNumber,
            home = home,
            away = away,
            heroImage = matchPage.heroImage.imagePresetFragment.toImageSource(),
            tvBroadcasts = matchPage.match.tvBroadcasts,
            attendance = matchPage.match.attendance,
            stadium = matchPage.match.stadium.orEmpty()
        )
    }
}

/**
 * Returns null only when MatchTimestamp.from rejects the minute. An unknown goal type counts as a
 * regular goal.
 */
fun GoalFragment.toGoalEntry(): GoalEntry? {
    return GoalEntry(
        player = FcbMatchPlayer(
            name = player.name,
            knownName = player.knownName.orEmpty()
        ),
        minute = MatchTimestamp.from(minute) ?: return null,
        type = goalType.toFcbGoalType() ?: FcbGoalType.REGULAR
    )
}

/**
 * The Team value is chosen only by the ownTeam flag, and the score and goals are passed in by the
 * caller.
 */
fun TeamFragment.toStageTeam(score: Int, goals: List<GoalEntry>): StageTeam {
    return StageTeam(
        team = if (ownTeam) Team.FCB else Team.OPPONENT,
        name = name,
        shortName = nameMedium,
        mediumName = nameShort,
        logo = logo.imagePresetFragment.toImageSource(),
        score = score,
        goals = goals
    )
}

/**
 * An exhaustive when, so a new GraphQL state added later will stop compilation until it is mapped
 * here.
 */
fun MatchStateType.toMatchState(): MatchState {
    return when (this) {
        MatchStateType.PREMATCH -> MatchState.PreMatch
        MatchStateType.LIVE -> MatchState.Live
        MatchStateType.RESULT -> MatchState.PostMatch
        MatchStateType.INTERRUPTED -> MatchState.Interrupted
        MatchStateType.ABANDONED -> MatchState.Abandoned
        MatchStateType.POSTPONED -> MatchState.Postponed
        MatchStateType.CANCELLED -> MatchState.Cancelled
        MatchStateType.UNKNOWN__ -> MatchState.PreMatch
    }
}

/**
 * UNKNOWN__ returns null, which makes the Live and PostMatch branches of the stage mapper return
 * null.
 */
fun MatchPeriod.toFcbPeriod(): FcbPeriod? {
    return when (this) {
        MatchPeriod.FIRST_HALFTIME -> FcbPeriod.FIRST_HALFTIME
        MatchPeriod.FIRST_EXTRA_TIME -> FcbPeriod.FIRST_EXTRA_TIME
        MatchPeriod.HALFTIME -> FcbPeriod.HALFTIME
        MatchPeriod.EXTRA_TIME_HALFTIME -> FcbPeriod.EXTRA_TIME_HALFTIME
        MatchPeriod.SECOND_HALFTIME -> FcbPeriod.SECOND_HALFTIME
        MatchPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME
        MatchPeriod.SECOND_EXTRA_TIME -> FcbPeriod.SECOND_EXTRA_TIME
        MatchPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT
        MatchPeriod.PENALTY_SHOOTOUT -> FcbPeriod.PENALTY_SHOOTOUT
        MatchPeriod.UNKNOWN__ -> null
    }
}

/**
 * UNKNOWN__ returns null, and toGoalEntry replaces that null with REGULAR.
 */
fun GoalType.toFcbGoalType(): FcbGoalType? {
    return when (this) {
        GoalType.NORMAL_GOAL -> FcbGoalType.REGULAR
        GoalType.OWN_GOAL -> FcbGoalType.OWN
        GoalType.PENALTY_GOAL -> FcbGoalType.PENALTY
        GoalType.UNKNOWN__ -> null
    }
}
