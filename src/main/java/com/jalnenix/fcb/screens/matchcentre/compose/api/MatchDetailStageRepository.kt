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

class MatchDetailStageRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Single fetch with batching disabled; unmappable data yields a domain error, not a parse
     * error.
     */
    suspend fun getStage(
        fetchStrategy: FetchStrategy,
        matchId: String
    ): Try<MatchDetailStage, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The channel id is read from the current language on every call, so a language change
        // applies to the next request.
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

        return logError(result, MatchDetailStageRepository::class.java.simpleName)
    }

    /**
     * Each emission is mapped on its own; one that cannot be mapped becomes a domain error value
     * in the stream instead of ending the flow.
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
                // Inside this lambda "this" is the repository, so emissions are logged under the
                // same tag as getStage.
                logError(data, this::class.java.simpleName)
            }
}
