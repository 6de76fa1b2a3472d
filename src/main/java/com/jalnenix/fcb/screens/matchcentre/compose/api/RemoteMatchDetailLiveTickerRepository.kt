/*
 * Fetches a live-ticker page through the Apollo data source and turns it into ticker entries,
 * either once or as a stream. Both paths map results the same way. Transport errors pass through
 * unchanged, a page whose entries cannot be built becomes a domain error, and each result goes
 * through logError under this class's simple name.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RemoteMatchDetailLiveTickerRepository(private val apolloDataSource: ApolloDataSource) :
    MatchDetailLiveTickerRepository {

    override suspend fun getTickerEntries(
        fetchStrategy: FetchStrategy,
        tickerId: String
    ): Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val page = apolloDataSource.fetchLiveTickerPage(fetchStrategy.toFetchPolicy(), tickerId)) {
            is Err -> page
            is Ok -> when (val entries = page.value.toTickerEntries().resultOr(Unit)) {
                // Entries that cannot be built from the page are reported as a domain error
                is Err -> Err(domainError())
                is Ok -> entries
            }
        }.logError(RemoteMatchDetailLiveTickerRepository::class.java.simpleName)

    override fun observeTickerEntries(
        fetchStrategy: FetchStrategy,
        tickerId: String
    ): Flow<Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeLiveTickerPage(fetchStrategy.toFetchPolicy(), tickerId)
            .map {
                // Applies the one-shot mapping to each emitted page, so a bad page yields an Err
                // item instead of ending the flow. Inside this lambda, this is the repository, so
                // the log tag matches the one-shot call.
                when (it) {
                    is Err -> it
                    is Ok -> when (val entries = it.value.toTickerEntries().resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> entries
                    }
                }.logError(this::class.java.simpleName)
            }
}
