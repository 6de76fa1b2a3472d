/*
 * Declares how a match-day mini ticker is loaded by ticker id, and offers two ApiService factories
 * for it: one backed by the service's apolloDataSource, and one mock that takes no data source.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try

interface MatchdayMiniTickerRepository {
    /**
     * Failures come back as the Err side of Try, typed as ApolloClientError, instead of being
     * thrown.
     */
    suspend fun getMatchdayMiniTicker(fetchStrategy: FetchStrategy, tickerId: TickerId): Try<MiniTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
}

fun ApiService.getMatchdayMiniTickerRepository(): MatchdayMiniTickerRepository =
    RemoteMatchdayMiniTickerRepository(apolloDataSource)

/**
 * Uses nothing from the ApiService receiver.
 */
fun ApiService.getMockMatchdayMiniTickerRepository(): MatchdayMiniTickerRepository =
    MockMatchdayMiniTickerRepository()
