/*
 * Fetches the localized messages for one language over GraphQL and turns them into a map from key
 * to text. The repository requests one named bundle, converts the response with toMap and logs any
 * failure before it returns the Try. An ApiService extension builds the repository from that
 * service's data source.
 */
package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.graphql.Config.FanappResourceBundleQuery
import de.dradatec.miasanmia.graphql.module.ApiService

class MessageResourceBundleRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getMessageResourceBundle(
        language: Language
    ): Try<Map<String, String>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> = apolloDataSource
        .fetchMessageResourceBundle(FetchPolicy.NetworkOnly, "fcb-mobile-app-messages", language)
        .map { it.toMap() }
        .logError(MessageResourceBundleRepository::class.java.simpleName)
}


fun ApiService.getMessageResourceBundleRepository(): MessageResourceBundleRepository =
    MessageResourceBundleRepository(apolloDataSource = apolloDataSource)

/**
 * A null messages wrapper or list yields an empty map, and null message text becomes an empty
 * string. When keys repeat, associate keeps the last entry.
 */
internal fun FanappResourceBundleQuery.Data.toMap(): Map<String, String> =
    messages?.messages?.associate { it.key to it.message.orEmpty() } ?: emptyMap()
