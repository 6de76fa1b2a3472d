package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerData
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try

internal class MatchdayHighlightsRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: String,
    ): Try<HighlightsTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Every fetched page maps to success here. No domain error is raised, unlike the flash
        // table, where missing standings fail the result.
        val result = apolloDataSource.fetchLiveTickerPage(fetchStrategy.toFetchPolicy(), tickerId)
            .map { data -> HighlightsTickerData(entries = data.extractTickerEntries()) }
            .logError(tag = MatchdayHighlightsRepository::class.java.simpleName)

        return result
    }
}
