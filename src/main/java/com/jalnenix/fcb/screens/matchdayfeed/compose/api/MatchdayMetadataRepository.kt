package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedMetadata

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

class MatchdayMetadataRepository(private val apolloDataSource: ApolloDataSource) {
    suspend fun getMetadata(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<MatchdayFeedMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val config = apolloDataSource.fetchMatchFeedConfig(
            strategy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = getFcbChannelId(FcbLocalization.getLanguage()),
            matchId = matchId,
        )
        // A config that cannot be converted is reported as a domain error
        val metadata = when (config) {
            is Err -> config
            is Ok -> when (val parsed = config.value.toConfig().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> parsed
            }
        }
        // Logging uses the class name as tag and returns the same result unchanged.
        return metadata.logError(MatchdayMetadataRepository::class.java.simpleName)
    }
}
