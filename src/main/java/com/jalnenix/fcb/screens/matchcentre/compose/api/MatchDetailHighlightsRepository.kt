package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads a live ticker page as highlight entries, turning the fetch strategy into a fetch policy on
 * every call.
 */
class MatchDetailHighlightsRepository(
    private val apolloDataSource: ApolloDataSource,
) {

    /**
     * One-shot read: the page is converted to entries and logged, then returned with its error
     * type unchanged.
     */
    suspend fun getHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        apolloDataSource.fetchLiveTickerPage(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            liveTickerId = tickerId
        )
            .map { it.toTickerEntries() }
            .logError<MatchDetailHighlightsRepository>()

    /**
     * Each emission is converted and logged on its own, so errors are logged per emission; the
     * outer map runs on the Flow, the inner one on each Try.
     */
    fun observeHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Flow<Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource.observeLiveTickerPage(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            liveTickerId = tickerId
        ).map { result ->
            result.map { data ->
                data.toTickerEntries()
            }.logError(javaClass.simpleName)
        }
}
