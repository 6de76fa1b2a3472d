package com.jalnenix.compose.matchdetail.statisticswidget

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps Apollo match statistics into domain Statistics. Transport errors are passed through
 * unchanged.
 */
internal class StatisticsRepository(private val apolloDataSource: ApolloDataSource) {
    suspend fun getStatistics(
        fetchStrategy: FetchStrategy,
        matchId: MatchId,
    ): Try<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The channel id follows the current app language and is read again on every call.
        val matchStatisticsDataResult = apolloDataSource.fetchStatistics(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = FcbLocalization.language.getFcbChannelId(),
            matchId = matchId,
        )

        // If a successful response cannot be turned into Statistics, domainError() is returned
        // instead. Either outcome is logged before it is returned.
        return when (matchStatisticsDataResult) {
            is Err -> matchStatisticsDataResult
            is Ok -> matchStatisticsDataResult.value
                .toStatistics()
                .resultOr(domainError())
        }.logError(tag = StatisticsRepository::class.java.simpleName)
    }

    /**
     * Uses the same mapping as getStatistics, applied to each emission, so every update is mapped
     * and logged on its own.
     */
    fun observeStatistics(
        fetchStrategy: FetchStrategy,
        matchId: MatchId,
    ): Flow<Try<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeStatistics(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId,
            )
            .map { matchStatisticsDataResult ->
                when (matchStatisticsDataResult) {
                    is Err -> matchStatisticsDataResult
                    is Ok -> matchStatisticsDataResult.value
                        .toStatistics()
                        .resultOr(domainError())
                }.logError(tag = this::class.java.simpleName)
            }
}
