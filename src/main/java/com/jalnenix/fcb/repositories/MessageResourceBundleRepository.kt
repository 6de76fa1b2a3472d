package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try

class MessageResourceBundleRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * NetworkOnly skips the normalized cache, so each call fetches a fresh bundle. Errors are
     * logged under this class name and still returned in the Try.
     */
    suspend fun getMessageResourceBundle(
        language: Language
    ): Try<Map<String, String>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> = apolloDataSource
        .fetchMessageResourceBundle(FetchPolicy.NetworkOnly, "fcb-mobile-app-messages", language)
        .map { it.toMap() }
        .logError(MessageResourceBundleRepository::class.java.simpleName)
}
