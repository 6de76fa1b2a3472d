/*
 * Fetches a channel's configuration over GraphQL and turns it into a ChannelConfig. Fetch failures
 * are passed through unchanged, and a failed conversion becomes a domain error. The NetworkOnly
 * policy sends every call to the network, not the normalized cache.
 */
package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.tools.resultOr

/**
 * The constructor is internal, so code outside this module gets an instance through the
 * channelConfigRepository property on ApiService.
 */
public class ChannelConfigRepository internal constructor(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * The language picks the channel id sent with the query; an Ok payload is converted with
     * toChannelConfig before its result is returned.
     */
    public suspend fun getChannelConfig(
        language: Language,
    ): Try<ChannelConfig, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .fetchChannelConfig(
                    FetchPolicy.NetworkOnly,
                    language.fcbChannelId,
                )
        ) {
            is Err -> result
            is Ok -> when (val config = result.value.toChannelConfig().resultOr(Unit)) {
                // a missing config is reported as a domain error
                is Err -> Err(domainError())
                is Ok -> config
            }
        }
}
