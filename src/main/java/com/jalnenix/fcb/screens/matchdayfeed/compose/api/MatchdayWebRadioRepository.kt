/*
 * Loads the matchday web radio through the Apollo data source and turns the GraphQL payload into
 * WebradioData. The query runs with the caller's fetch strategy converted to a fetch policy,
 * batching disabled, and a channel id derived from the current localization language. Transport
 * errors from the data source pass through unchanged, while a successful payload is converted and
 * checked for radio data. The combined result, success or failure, is handed to logError with the
 * class's simple name before being returned.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.webradio.WebradioData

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

class MatchdayWebRadioRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getWebRadio(
        fetchStrategy: FetchStrategy
    ): Try<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // resultOr(Unit) turns the nullable converted radio into Ok or Err(Unit), and the Unit
        // error is swapped for domainError so that both branches share the declared error type.
        val radio: Try<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val response = apolloDataSource.fetchWebRadio(
                fetchStrategy.toFetchPolicy(),
                BatchStrategy.Disabled,
                getFcbChannelId(FcbLocalization.language)
            )) {
                is Err -> response
                // A response without web radio data is reported as a domain error
                is Ok -> when (val converted = response.value.toRadio().resultOr(Unit)) {
                    is Err -> Err(domainError())
                    is Ok -> converted
                }
            }
        // Logging wraps the combined result, so data source failures and missing-data domain
        // errors are tagged with the same class name.
        return radio.logError(MatchdayWebRadioRepository::class.java.simpleName)
    }
}
