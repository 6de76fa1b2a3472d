/*
 * Implements LineupRepository with canned data: the one-shot and the observed lookup both ignore
 * their fetch strategy, channel and match id, and succeed with the same mockLineups value after a
 * three-second pause.
 */
package com.jalnenix.compose.matchdetail.lineup

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockLineupRepository : LineupRepository {
    /**
     * The Ok value is built first, then `also` suspends for 3,000 ms before returning it, so every
     * caller waits three seconds.
     */
    override suspend fun getLineup(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        Ok(mockLineups).also { delay(3_000) }

    override fun observeLineup(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flow {
            delay(3_000)
            Ok(mockLineups).let { emit(it) }
        }
}
