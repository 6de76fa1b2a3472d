/*
 * Runs a single data-source query for the shop configuration and returns the mapped result or an
 * error. The caller's fetch strategy sets the fetch policy. The channel follows the current
 * localization language.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException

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
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.mapErr
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration

/**
 * Fetches the shop configuration and translates the query result
 * into a [ShopConfiguration]; a missing configuration becomes a domain error.
 */
class ShopConfigurationRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getShopConfiguration(
        fetchStrategy: FetchStrategy,
    ): Try<ShopConfiguration, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {

        // Errors from the fetch itself skip the flatMap block and reach logError unchanged. Only a
        // successful response is mapped.
        val result = apolloDataSource.fetchShopConfiguration(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = getFcbChannelId(FcbLocalization.language),
        ).flatMap { shopConfigurationQueryResponse ->
            val shopConfigurationResponse = shopConfigurationQueryResponse.toShopConfiguration().resultOr(Unit)
                .mapErr {
                    // The Unit error carries no detail, so every failed mapping becomes the same
                    // domain error.
                    domainError()
                }

            shopConfigurationResponse
        }

        // Both outcomes pass through logError, tagged with the class's simple name, and whatever
        // it returns is the method's result.
        return result.logError(ShopConfigurationRepository::class.java.simpleName)
    }
}
