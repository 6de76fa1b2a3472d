/*
 * Declares the two suspend lookups behind the home-screen widget. Each returns a Try that holds
 * either the value or an Apollo client error carrying non-empty parse errors. An ApiService
 * extension builds the remote implementation from that service's apollo data source.
 */
package com.jalnenix.fcb.services

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try

/**
 * What the home-screen widget reads: the live-ticker id of a match and that ticker's highlights.
 */
interface HomeWidgetRepository {

    suspend fun getTickerId(matchId: String):
        Try<TickerId, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>

    suspend fun getHighlights(fetchStrategy: FetchStrategy, tickerId: TickerId):
        Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
}

fun ApiService.getHomeWidgetRepository(): HomeWidgetRepository = RemoteHomeWidgetRepository(apolloDataSource)
