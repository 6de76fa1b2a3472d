package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow

/**
 * Errors are returned on the Try error side, typed over ApolloException and a non-empty list of
 * parse errors. observe yields a Flow of results, and get yields one.
 */
interface MatchDetailLiveTickerRepository {
    fun observeTickerEntries(fetchStrategy: FetchStrategy, tickerId: String): Flow<Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>
    suspend fun getTickerEntries(fetchStrategy: FetchStrategy, tickerId: String): Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
}
