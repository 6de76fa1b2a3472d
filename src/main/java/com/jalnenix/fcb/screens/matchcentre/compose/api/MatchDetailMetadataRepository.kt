/*
 * Fetches a match's feed config and reduces it to MatchDetailMetadata, which carries the optional
 * live-ticker id. The request uses the caller's fetch strategy, disables batching, and sends the
 * channel id for the current localization language. Transport and parse errors pass through
 * unchanged, while a response without a match page becomes a domain error. Every outcome is logged
 * before it is returned.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailMetadata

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

import com.apollographql.apollo3.exception.ApolloException

class MatchDetailMetadataRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Get the metadata (ticker id) for the given match.
     */
    internal suspend fun getMetadata(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<MatchDetailMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val result = apolloDataSource
            .fetchMatchFeedConfig(
                fetchStrategy.toFetchPolicy(),
                BatchStrategy.Disabled,
                FcbLocalization.language.getFcbChannelId(),
                matchId,
            )
        // a missing match page is reported as a domain error
        val metadata = when (result) {
            is Err -> result
            is Ok -> when (val parsed = result.value.toMatchDetailMetadata().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> parsed
            }
        }
        // Errors are logged under the repository's class name, and the logged result is what
        // callers receive.
        return metadata.logError(MatchDetailMetadataRepository::class.java.simpleName)
    }

}
