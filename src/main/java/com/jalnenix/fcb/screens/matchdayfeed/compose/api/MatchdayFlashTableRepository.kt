/*
 * Loads a match page through the Apollo data source and reduces it to the live standings table on
 * its standings sub-page. getFlashTable takes the channel id from the current app language and
 * fetches with the caller's strategy, with batching disabled. It then maps the response, so a
 * missing table becomes a domain error, and logs any failure under the class name.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.table.feed.FlashTableData
import com.jalnenix.compose.matchdetail.table.feed.LiveStanding
import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.type.MatchSubPageType

class MatchdayFlashTableRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getFlashTable(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<FlashTableData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val fcb = FcbLocalization.language.getFcbChannelId()
        return apolloDataSource.fetchFlashTablePage(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, fcb, matchId)
            .flatMap { data -> data.mapTable().resultOr(domainError()) }
            .logError(MatchdayFlashTableRepository::class.java.simpleName)
    }

    /**
     * Follows matchPage, then subPages, then the first sub-page of type STANDINGS, then its total
     * standings; a null at any step gives null, and resultOr in getFlashTable turns that into the
     * domainError failure.
     */
    private fun FlashTablePageQuery.Data?.mapTable() =
        this?.matchPage?.subPages?.find { it?.matchSubPageType == MatchSubPageType.STANDINGS }
            ?.matchSubPageData?.onMatchDayStandings?.totalStandings?.map { dto ->
                LiveStanding.fromQuery(dto)
            }?.let(::FlashTableData)
}
