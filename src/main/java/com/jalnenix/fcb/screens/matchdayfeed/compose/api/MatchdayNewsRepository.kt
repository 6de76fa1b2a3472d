package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser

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

class MatchdayNewsRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Fetch errors pass through unchanged. Mapping failures lose their parse details because they
     * become a domain error. Both outcomes are logged under the class name.
     */
    suspend fun getNews(fetchStrategy: FetchStrategy, matchId: String): Try<MatchFeedData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .fetchMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
        ) {
            is Err -> result
            // data that cannot be mapped is reported as a domain error
            is Ok -> when (val feed = result.value.mapFeed().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> feed
            }
        }.logError(MatchdayNewsRepository::class.java.simpleName)

    /**
     * Uses the same query as getNews and only maps it differently, so calling both issues two
     * fetches under the given fetch policy.
     */
    suspend fun getNewsWidgetTeasers(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<List<NewsWidgetTeaser>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .fetchMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
        ) {
            is Err -> result
            is Ok -> when (val teasers = result.value.toNewsWidgetTeasers().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> teasers
            }
        }.logError(MatchdayNewsRepository::class.java.simpleName)

    /**
     * Each emission is mapped and logged on its own. A failed mapping emits an Err element and the
     * flow keeps collecting later updates. Inside the lambda javaClass still names this
     * repository, so the log tag matches the suspend methods.
     */
    fun observeNewsWidgetTeasers(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Flow<Try<List<NewsWidgetTeaser>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
            .map { result ->
                when (result) {
                    is Err -> result
                    is Ok -> when (val teasers = result.value.toNewsWidgetTeasers().resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> teasers
                    }
                }.logError(javaClass.simpleName)
            }
}
