/*
 * Loads a match's matchday data through the Apollo data source, either once or as a stream, and
 * turns each successful response into a list of MatchdayEntry values while passing errors through
 * unchanged. Both paths send the same request: batching is disabled and the caller's FetchStrategy
 * becomes a fetch policy. Both log failures under the repository's class name.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MatchDetailMatchdayRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * An Err is returned as it is, and only an Ok payload is converted by toMatchdayEntries.
     * logError is applied to the result of either branch.
     */
    suspend fun getMatchday(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<List<MatchdayEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchMatchDetailMatchday(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = channelId,
            matchId = matchId
        )) {
            is Err -> result
            is Ok -> Ok(result.value.toMatchdayEntries())
        }.logError(MatchDetailMatchdayRepository::class.java.simpleName)


    /**
     * Each emission is mapped on its own. javaClass here refers to the enclosing final class, so
     * the log tag matches getMatchday's.
     */
    fun observeMatchday(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<List<MatchdayEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource.observeMatchDetailMatchday(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = channelId,
            matchId = matchId
        ).map { result ->
            when (result) {
                is Err -> result
                is Ok -> Ok(result.value.toMatchdayEntries())
            }.logError(javaClass.simpleName)
        }


}
