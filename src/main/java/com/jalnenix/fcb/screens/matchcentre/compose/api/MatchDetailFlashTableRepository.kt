/*
 * Loads the match-day standings table for one match through the Apollo data source, either once as
 * a suspend call or as a Flow of updates. Both paths send the same request, turn a successful
 * response into FlashTableStandings with the mapper defined alongside, replace a payload without
 * standings with domainError(), and log the outcome before returning it. The repository keeps no
 * state of its own, and each call builds its request from the current localization language.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.table.FlashTableStandings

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

class MatchDetailFlashTableRepository(
    private val apolloDataSource: ApolloDataSource,
) {
    suspend fun getFlashTable(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<FlashTableStandings, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The channel id is taken from the language at the moment of the call, and batching is
        // disabled for this request.
        val response = apolloDataSource.fetchFlashTablePage2(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = FcbLocalization.language.getFcbChannelId(),
            matchId = matchId,
        )
        // Transport and parse failures pass through unchanged. Only an Ok whose data yields no
        // standings becomes domainError(), and the Unit payload that resultOr attaches to that Err
        // is discarded.
        val result = when (response) {
            is Err -> response
            // Missing standings data is reported as a domain error
            is Ok -> when (val standings = response.value.toFlashTableStandings().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> standings
            }
        }
        return result.logError(MatchDetailFlashTableRepository::class.java.simpleName)
    }

    fun observeFlashTable(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Flow<Try<FlashTableStandings, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        // The channel id is read once, when the flow is built, so a later language change does not
        // alter the observed request. Each emission is mapped and logged on its own, and an Err is
        // sent downstream as a value instead of ending the flow.
        return apolloDataSource.observeFlashTablePage2(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = FcbLocalization.language.getFcbChannelId(),
            matchId = matchId,
        )
            .map { response ->
                val result = when (response) {
                    is Err -> response
                    // Missing standings data is reported as a domain error
                    is Ok -> when (val standings = response.value.toFlashTableStandings().resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> standings
                    }
                }
                // javaClass here belongs to the repository, so emissions are logged under the same
                // tag as getFlashTable.
                result.logError(javaClass.simpleName)
            }
    }
}
