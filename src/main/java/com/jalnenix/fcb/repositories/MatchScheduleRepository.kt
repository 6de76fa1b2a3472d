/*
 * Loads a team's match schedule and single matches through an ApolloDataSource and maps each
 * response to MatchSchedule types. observeMatchSchedule returns a flow and maps each emission,
 * getMatch fetches one match once, and getSchedule fetches the whole schedule once and throws on
 * failure. Every call disables batching, converts FetchStrategy with toFetchPolicy() and logs
 * errors under the repository's simple class name.
 */
package com.jalnenix.fcb.repositories

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.tools.resultOr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import de.dradatec.miasanmia.tools.map

import com.apollographql.apollo3.exception.ApolloException

class MatchScheduleRepository(
    private val apolloDataSource: ApolloDataSource
) {

    /**
     * Mapping and logging run on every emission of the underlying flow, so each cache or network
     * result arrives mapped. Errors keep their original ApolloClientError.
     */
    fun observeMatchSchedule(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId = FcbLocalization.language.fcbChannelId,
        season: String?,
        competition: String?,
        teamId: String,
    ): Flow<Try<MatchSchedule, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        // Season and competition are passed through as given, including null.
        return apolloDataSource.observeMatchSchedule(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = channelId,
            season = season,
            competition = competition,
            teamId = teamId
        ).map {
            it.map { matchScheduleResponse ->
                matchScheduleResponse.toMatchSchedule()
            }.logError(this::class.java.simpleName)
        }
    }

    suspend fun getMatch(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId = FcbLocalization.language.fcbChannelId,
        matchId: String,
    ): Try<MatchSchedule.Match, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val response = apolloDataSource.fetchMatch(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = channelId,
            matchId = matchId
        )
        // Transport and parse errors from the fetch are returned unchanged. Only a successful
        // response whose toMatch() result fails resultOr(Unit) becomes domainError(). Both paths
        // are logged by the trailing logError.
        return when (response) {
            is Err -> response
            is Ok -> when (val match = response.value.toMatch().resultOr(Unit)) {
                // A missing match is reported as a domain error
                is Err -> Err(domainError())
                is Ok -> match
            }
        }.logError(MatchScheduleRepository::class.java.simpleName)
    }

    /**
     * One fetch of the whole schedule: from the network when forced, else cache first. The given
     * match becomes the schedule's highlight. A failed fetch throws.
     */
    suspend fun getSchedule(
        forceRefresh: Boolean,
        highlightMatch: MatchId?,
        channelId: ChannelId = FcbLocalization.language.fcbChannelId,
        teamId: String = "profis",
    ): MatchSchedule {
        // With forceRefresh=false, CacheFirst can answer from cached data without a network
        // request.
        val fetchStrategy = if (forceRefresh) FetchStrategy.NetworkOnly else FetchStrategy.CacheFirst
        // Season and competition are null here, so the query is narrowed only by channel and team.
        // Logging happens before the throw below, so the error is recorded even though the caller
        // gets an exception.
        val response = apolloDataSource.fetchMatchSchedule(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = channelId,
            season = null,
            competition = null,
            teamId = teamId
        ).logError(MatchScheduleRepository::class.java.simpleName)
        // The highlight is applied to a copy after mapping, so any highlight set by
        // toMatchSchedule() is replaced, including by a null highlightMatch.
        return when (response) {
            is Err -> throw IllegalStateException("match schedule not loaded: ${response.error}")
            is Ok -> response.value.toMatchSchedule().copy(highlight = highlightMatch)
        }
    }

}
