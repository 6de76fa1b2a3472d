/*
 * Fetches a channel's matches over a time window through the Apollo data source and converts each
 * GraphQL result into an OpeningMatch. A result yields teams with the latest period's score,
 * parsed kickoff times and a MatchState built in two steps: the API state type becomes NoMatch or
 * Ongoing, then Ongoing is filled with the API match period. A result with a missing team, an
 * unparsable start, an unknown state type, or a live state without a known period is dropped, and
 * the rest of the list is kept.
 */
package de.dradatec.miasanmia.overviewscreen

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toOption
import de.dradatec.miasanmia.type.MatchPeriod as MatchPeriod_ApiType
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.widgets.MatchesQuery
import de.dradatec.miasanmia.widgets.fragment.MatchesTeam
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.ranges.ClosedRange

class MatchesRepository(private val apolloDataSource: ApolloDataSource) {
	/**
	 * Batching is always disabled here; the range bounds are passed as start and inclusive end,
	 * and the converted result goes through logError tagged with this class's name.
	 */
	suspend fun getMatches(fetchStrategy: FetchStrategy, channelId: ChannelId, interval: ClosedRange<LocalDateTime>) =
		apolloDataSource.fetchMatches(
			fetchStrategy.toFetchPolicy(),
			BatchStrategy.Disabled,
			channelId,
			interval.start,
			interval.endInclusive,
		).map { data -> data.toOpeningMatches() }
			.logError(MatchesRepository::class.java.simpleName)

	// Fetches the day's window and picks the first match starting on that date.
	suspend fun getMatches(fetchStrategy: FetchStrategy, channelId: ChannelId, date: LocalDate) =
		getMatches(
			fetchStrategy = fetchStrategy,
			channelId = channelId,
			interval = run {
				// The window includes the next midnight, so a match kicking off exactly then is
				// fetched but rejected by the date filter below.
				val desiredDateTime = date.atStartOfDay()
				desiredDateTime..desiredDateTime.plusDays(1)
			},
		).map { matches -> matches.firstOrNull { it.start.toLocalDate() == date }.toOption() }
}


/**
 * make ApiService a [MatchesRepository]
 *
 * @return an instance of [MatchesRepository]
 */
fun ApiService.getMatchesRepository(): MatchesRepository = MatchesRepository(apolloDataSource)

/**
 * Returns null rather than throwing so that toOpeningMatches can skip the result; the end date may
 * stay null, but the teams, the start and the state may not.
 */
private fun MatchesQuery.Result.toOpeningMatch(): OpeningMatch? {
    val homeTeamInfo = home ?: return null
    val awayTeamInfo = away ?: return null

    // Only the last period's score is shown; with no periods both sides get null, which toTeam
    // receives as an empty string.
    val gameMinute = matchState.scoresPerPeriod.lastOrNull()
    val gameScore = ByTeam(gameMinute?.home, gameMinute?.away)

    val openTeams = ByTeam(homeTeamInfo.matchesTeam, awayTeamInfo.matchesTeam)
        .mapBoth(gameScore) { team, score ->
            team.toTeam(score.orEmpty())
        }
    // A start that fails to parse drops the whole match, while a failed end parse just leaves
    // endDate null.
    val startDate = kickoff.startDate.toString().parseAsOffsetDateTime() ?: return null
    val endDate = kickoff.endDate.toString().parseAsOffsetDateTime()
    // LIVE with HALFTIME gives Ongoing(Halftime), and RESULT gives NoMatch(Result) whatever the
    // period; an UNKNOWN__ state gives null and drops the match.
    val periodMatchState = matchState.matchStateType.toBasicMatchState()?.toPeriodMatchState(
        matchPeriod = matchState.matchPeriod,
    ) ?: return null
    // Scores 2 and 1 give "2 : 1"; the text is null when no period has been scored.
    val gameScoreText = matchState
        .scoresPerPeriod
        .lastOrNull()
        ?.let { "${it.home} : ${it.away}" }

    return OpeningMatch(
        openTeams,
        startDate,
        endDate,
        periodMatchState,
        gameScoreText,
    )
}

/**
 * Replaces Ongoing's Unit placeholder with a real period, while NoMatch passes through; the return
 * inside the argument exits the function, so a live match with no known period yields null.
 */
private fun MatchState<out EventState, Unit>.toPeriodMatchState(
    matchPeriod: MatchPeriod_ApiType?,
): MatchState<EventState, MatchPeriod>? {
    return when (val state = this) {
        is MatchState.NoMatch -> MatchState.NoMatch(
            data = state.data,
        )

        is MatchState.Ongoing -> MatchState.Ongoing(
            matchPeriod?.toMatchPeriod() ?: return null
        )
    }
}

/**
 * Ongoing is always Live whatever its payload; NoMatch defers to its EventState.
 */
public fun MatchState<out EventState, *>.toBasicEventState(): BasicEventState = when(this) {
    is MatchState.NoMatch -> data.toBasicEventState()
    is MatchState.Ongoing -> BasicEventState.Live
}


/**
 * Abandoned and Postponed count as PreMatch, Interrupted as Live even though it is carried by
 * NoMatch, and Cancelled as PostMatch.
 */
public fun EventState.toBasicEventState(): BasicEventState = when (this) {
    EventState.Postponed -> BasicEventState.PreMatch
    EventState.Prematch -> BasicEventState.PreMatch
    EventState.Interrupted -> BasicEventState.Live
    EventState.Result -> BasicEventState.PostMatch
    EventState.Abandoned -> BasicEventState.PreMatch
    EventState.Cancelled -> BasicEventState.PostMatch
}

/**
 * Keeps the results' order and leaves out the ones toOpeningMatch rejects; no results give an
 * empty list.
 */
fun MatchesQuery.Data.toOpeningMatches(): List<OpeningMatch> {
    return matches.results
        .mapNotNull { result -> result.toOpeningMatch() }
}

private fun MatchesTeam.toTeam(
    score: String,
): OpeningMatch.Team =
    OpeningMatch.Team(
        name = OpeningMatch.TeamName(nameShort, nameMedium, name),
        side = when {
            // Any team not flagged ownTeam is OPPONENT.
            ownTeam -> Team.FCB
            else -> Team.OPPONENT
        },
        logo = logo.imagePresetFragment.toImageSource(),
        score = score,
    )

/**
 * Only LIVE becomes Ongoing; every other known state is NoMatch with its EventState.
 */
private fun MatchStateType.toBasicMatchState(): MatchState<EventState, Unit>? {
    return when (this) {
        MatchStateType.PREMATCH -> MatchState.NoMatch(EventState.Prematch)
        MatchStateType.LIVE -> MatchState.Ongoing(Unit)
        MatchStateType.INTERRUPTED -> MatchState.NoMatch(EventState.Interrupted)
        MatchStateType.RESULT -> MatchState.NoMatch(EventState.Result)
        MatchStateType.ABANDONED -> MatchState.NoMatch(EventState.Abandoned)
        MatchStateType.POSTPONED -> MatchState.NoMatch(EventState.Postponed)
        MatchStateType.CANCELLED -> MatchState.NoMatch(EventState.Cancelled)
        MatchStateType.UNKNOWN__ -> return null
    }
}

/**
 * UNKNOWN__ maps to null, which makes a live match drop out of the list.
 */
private fun MatchPeriod_ApiType.toMatchPeriod(): MatchPeriod? = when (this) {
    MatchPeriod_ApiType.FIRST_HALFTIME -> MatchPeriod.FirstHalftime
    MatchPeriod_ApiType.HALFTIME -> MatchPeriod.Halftime
    MatchPeriod_ApiType.SECOND_HALFTIME -> MatchPeriod.SecondHalftime
    MatchPeriod_ApiType.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> MatchPeriod.SecondHalftimePauseFirstExtraTime
    MatchPeriod_ApiType.FIRST_EXTRA_TIME -> MatchPeriod.FirstExtraTime
    MatchPeriod_ApiType.EXTRA_TIME_HALFTIME -> MatchPeriod.ExtraTimeHalftime
    MatchPeriod_ApiType.SECOND_EXTRA_TIME -> MatchPeriod.SecondExtraTime
    MatchPeriod_ApiType.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> MatchPeriod.SecondExtraTimePausePenaltyShootout
    MatchPeriod_ApiType.PENALTY_SHOOTOUT -> MatchPeriod.PenaltyShootout
    MatchPeriod_ApiType.UNKNOWN__ -> null
}
