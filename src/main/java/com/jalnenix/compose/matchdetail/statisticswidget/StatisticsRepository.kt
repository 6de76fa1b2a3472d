/*
 * Fetches or observes a match's statistics through the Apollo data source and maps the GraphQL
 * data into a Statistics model. Both entry points request with the channel id of the current
 * localization language, pass transport errors through unchanged, turn data that cannot be mapped
 * into a domain error, and log the result. The mapping needs both teams, the statistics sub-page
 * and each side's detailed numbers, and returns null if any of them is absent. Per-player values
 * feed four categories, each keeping a team's three highest values, with ties ordered by a
 * position priority chosen per category.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Defense
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Forward
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Goalkeeper
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Midfield
import de.dradatec.graphql.player.fragment.FanappPlayerFragment
import de.dradatec.miasanmia.fanapp.MatchStatisticsQuery
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.MatchSubPageType
import kotlin.comparisons.compareBy

class StatisticsRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * One-shot fetch; the fetch strategy becomes the Apollo fetch policy, and the match id is sent
     * as its raw value.
     */
    suspend fun getStatistics(
        fetchStrategy: FetchStrategy,
        matchId: MatchId,
    ): Try<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val matchStatisticsDataResult = apolloDataSource.fetchStatistics(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = FcbLocalization.language.getFcbChannelId(),
            matchId = matchId.raw,
        )

        // An Err is returned as is; an Ok whose data cannot be mapped (toStatistics gives null)
        // becomes domainError() through resultOr, and either outcome is logged before returning.
        return when (matchStatisticsDataResult) {
            is Err -> matchStatisticsDataResult
            is Ok -> matchStatisticsDataResult.value
                .toStatistics()
                .resultOr(domainError())
        }.logError(className = StatisticsRepository::class.java.simpleName)
    }

    /**
     * Same mapping as getStatistics, applied to every emission of the observed query, so each
     * cache or network update yields its own logged result.
     */
    fun observeStatistics(
        fetchStrategy: FetchStrategy,
        matchId: MatchId,
    ): Flow<Try<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeStatistics(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId.raw,
            )
            .map { matchStatisticsDataResult ->
                when (matchStatisticsDataResult) {
                    is Err -> matchStatisticsDataResult
                    is Ok -> matchStatisticsDataResult.value
                        .toStatistics()
                        .resultOr(domainError())
                }.logError(className = this::class.java.simpleName)
            }
}

internal fun ApiService.getStatisticsRepository() = StatisticsRepository(apolloDataSource)

/**
 * Tie-break priorities: a higher number ranks earlier, because toCategory sorts ascending and then
 * reverses.
 */
private val forwardThenMidfield: (IndividualStatistics<*>) -> Int = { statistics ->
    when (statistics.player.position) {
        Forward -> 3
        Midfield -> 2
        Defense -> 1
        Goalkeeper -> 0
    }
}

/**
 * Used for duels won and times fouled, so among equal values a defender comes before a midfielder,
 * then a forward, then a goalkeeper.
 */
private val defenseThenMidfield: (IndividualStatistics<*>) -> Int = { statistics ->
    when (statistics.player.position) {
        Defense -> 3
        Midfield -> 2
        Forward -> 1
        Goalkeeper -> 0
    }
}

/**
 * Used for touches; on equal counts midfielders rank first, goalkeepers last.
 */
private val midfieldThenDefense: (IndividualStatistics<*>) -> Int = { statistics ->
    when (statistics.player.position) {
        Midfield -> 3
        Defense -> 2
        Forward -> 1
        Goalkeeper -> 0
    }
}

/**
 * Returns null when either team, the home statistics fragment, or either side's detailed
 * statistics are missing, which the caller reports as a domain error.
 */
private fun MatchStatisticsQuery.Data.toStatistics(): Statistics? {
    // The early returns inside the arguments abort the whole mapping as soon as one team fragment
    // is absent.
    val (homeFragment, awayFragment) = TeamComparison(
        home = matchPage?.match?.home?.teamFragment ?: return null,
        away = matchPage?.match?.away?.teamFragment ?: return null,
    )
    val (homeMetadata, awayMetadata) = TeamComparison(
        home = homeFragment.toTeamMetadata(),
        away = awayFragment.toTeamMetadata(),
    )
    // Picks the first sub-page typed as statistics; if none exists, statisticsFragment is null and
    // the next step returns null.
    val statisticsFragment = matchPage
        ?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.STATISTICS }
        ?.matchSubPageData
        ?.onSoccerMatchPageStatistics
    // Once the home lookup has passed the null check, statisticsFragment is known to be non-null,
    // so the away side is read without safe calls.
    val (homeGameStatistics, awayGameStatistics) = TeamComparison(
        home = statisticsFragment?.homeTeamStatistics?.teamStatisticsFragment ?: return null,
        away = statisticsFragment.awayTeamStatistics.teamStatisticsFragment,
    )
    val (homeDetailedStatistics, awayDetailedStatistics) = TeamComparison(
        home = homeGameStatistics.teamStatisticsDetails ?: return null,
        away = awayGameStatistics.teamStatisticsDetails ?: return null,
    )
    // Players without a position or without statistics details are dropped here, so they appear in
    // no category.
    val individualStatistics = TeamComparison(
        home = homeGameStatistics.playersStatistics.mapNotNull { it.toIndividualStatistics() },
        away = awayGameStatistics.playersStatistics.mapNotNull { it.toIndividualStatistics() },
    )

    // A missing per-player value counts as 0, so such players still compete for the top three.
    val totalScoringAttempt = individualStatistics.toCategory(forwardThenMidfield) { it.totalScoringAttempts?.scalar ?: 0.scalar }
    val duelsWon = individualStatistics.toCategory(defenseThenMidfield) { it.duelsWon?.scalar ?: 0.scalar }
    val touches = individualStatistics.toCategory(midfieldThenDefense) { it.touches?.scalar ?: 0.scalar }
    val wasFouled = individualStatistics.toCategory(defenseThenMidfield) { it.wasFouled?.scalar ?: 0.scalar }

    // Percentage pairs go through correctSumOrNull: possession of 0.0 on both sides (the fallback
    // when absent) gives a sum of 0, and that comparison becomes null.
    return Statistics(
        matchMetadata = TeamComparison(
            home = homeMetadata,
            away = awayMetadata,
        ),
        teamStatistics = TeamStatistics(
            ballPossession = TeamComparison(
                home = homeDetailedStatistics.possession?.percent ?: 0.0.percent,
                away = awayDetailedStatistics.possession?.percent ?: 0.0.percent,
            )
                .bothOrNull()
                ?.correctSumOrNull(),
            totalShots = TeamComparison(
                home = homeDetailedStatistics.totalShots?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.totalShots?.scalar ?: 0.scalar,
            )
                .bothOrNull(),
            totalScoringAttempt = TeamComparison(
                home = homeDetailedStatistics.totalScoringAttempt?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.totalScoringAttempt?.scalar ?: 0.scalar,
            )
                .bothOrNull(),
            wonDuels = TeamComparison(
                home = homeDetailedStatistics.duelQuote?.percent ?: 0.0.percent,
                away = awayDetailedStatistics.duelQuote?.percent ?: 0.0.percent,
            )
                .bothOrNull()
                ?.correctSumOrNull(),
            fouls = TeamComparison(
                home = homeDetailedStatistics.fouls?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.fouls?.scalar ?: 0.scalar
            )
                .bothOrNull(),
            corners = TeamComparison(
                home = homeDetailedStatistics.corners?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.corners?.scalar ?: 0.scalar
            )
                .bothOrNull(),
            offsides = TeamComparison(
                home = homeDetailedStatistics.offsides?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.offsides?.scalar ?: 0.scalar
            )
                .bothOrNull(),
            crosses = TeamComparison(
                home = homeDetailedStatistics.crosses?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.crosses?.scalar ?: 0.scalar
            )
                .bothOrNull(),
            passes = TeamComparison(
                home = homeDetailedStatistics.passes?.scalar ?: 0.scalar,
                away = awayDetailedStatistics.passes?.scalar ?: 0.scalar
            )
                .bothOrNull(),
        ),
        individualStatistics = listOf(
            IndividualStatisticsCategory.ScoringAttempt(
                details = totalScoringAttempt.sequence()
            ),
            IndividualStatisticsCategory.DuelsWon(
                details = duelsWon.sequence()
            ),
            IndividualStatisticsCategory.Touches(
                details = touches.sequence()
            ),
            IndividualStatisticsCategory.WasFouled(
                details = wasFouled.sequence()
            )
        ),
    )
}

/**
 * Marks the side as Team.FCB when the fragment flags it as the own team, otherwise as the
 * opponent.
 */
private fun TeamFragment.toTeamMetadata() = TeamMetadata(
    name = nameMedium,
    logo = logo.imagePresetFragment.toImageSource(),
    team = if (ownTeam) Team.FCB else Team.OPPONENT,
)

/**
 * Combines two nullable sides into one comparison, or null if either side is null.
 */
private fun <T : Any> TeamComparison<out T?>.bothOrNull(): TeamComparison<T>? {
    // Copies into locals so the null checks below narrow the types.
    val home = home
    val away = away
    return if (home != null && away != null) {
        TeamComparison(home, away)
    } else {
        null
    }
}

/**
 * Keeps the comparison only if both percentages add up to 100 within one point.
 */
private fun TeamComparison<Percent>.correctSumOrNull(): TeamComparison<Percent>? {
    // Example: 60.4 and 40.1 sum to 100.5, diff -0.5, kept; 50 and 45 sum to 95, diff 5, dropped.
    val diff = 100.0 - (home.value + away.value)
    return if (diff in -1.0..1.0) {
        this
    } else {
        null
    }
}

private fun TeamStatisticsFragment.PlayersStatistic.toIndividualStatistics(): IndividualStatistics<TeamStatisticsFragment.PlayerStatisticsDetails>? {
    return IndividualStatistics(
        player = player.playerFragment.toStatisticsPlayer() ?: return null,
        value = playerStatisticsDetails ?: return null,
    )
}

/**
 * A player with no position is discarded; a missing id or shirt number falls back to an empty
 * string, and a missing head shot leaves image null.
 */
private fun PlayerFragment.toStatisticsPlayer(): StatisticsPlayer? {
    return StatisticsPlayer(
        playerId = PlayerId(playerId ?: ""),
        name = Name(name),
        number = shirtNumber ?: "",
        position = position?.toPlayerPosition() ?: return null,
        image = headShot?.imagePresetFragment?.toImageSource(),
    )
}

/**
 * Top three players of each team by the transformed value; ties are ordered by the position priority.
 */
private fun <T : Comparable<*>> TeamComparison<List<IndividualStatistics<TeamStatisticsFragment.PlayerStatisticsDetails>>>.toCategory(
    comparator: (IndividualStatistics<*>) -> Int,
    transform: (TeamStatisticsFragment.PlayerStatisticsDetails) -> T?,
): TeamComparison<List<IndividualStatistics<T>>> = TeamComparison(
    home = home
        .mapNotNull { IndividualStatistics(it.player, transform(it.value) ?: return@mapNotNull null) }
        .sortedWith(categoryComparator(comparator))
        .reversed()
        .take(3),
    away = away
        .mapNotNull { IndividualStatistics(it.player, transform(it.value) ?: return@mapNotNull null) }
        .sortedWith(categoryComparator(comparator))
        .reversed()
        .take(3),
)

/**
 * Orders ascending by value, then by the position priority for equal values; toCategory reverses
 * this list, so the highest value comes first. For example, two players with 50 touches rank
 * midfielder (3) ahead of defender (2).
 */
private fun <T : Comparable<*>> categoryComparator(selector: (IndividualStatistics<*>) -> Int): Comparator<IndividualStatistics<T>> =
    compareBy(IndividualStatistics<T>::value, selector)
