/*
 * Fetches a match's feed configuration through Apollo and converts it into MatchdayFeedMetadata.
 * getMetadata requests the config using the caller's fetch strategy, with batching disabled and a
 * channel id based on the current localization language. A successful response is converted by
 * toConfig, and either outcome is logged before it is returned. toConfig reads the match state,
 * league, liveticker id, period, kickoff and team names, and uses defaults where fields are
 * absent.
 */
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
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import com.jalnenix.fcb.screens.matchdayfeed.compose.Metadata
import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.widgets.data.League

class MatchdayMetadataRepository(private val apolloDataSource: ApolloDataSource) {
    suspend fun getMetadata(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<MatchdayFeedMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The channel id is read from FcbLocalization.language on each call, so a language change
        // applies to the next fetch.
        val config = apolloDataSource.fetchMatchFeedConfig(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            batchStrategy = BatchStrategy.Disabled,
            channelId = getFcbChannelId(FcbLocalization.language),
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
        // The class's simple name is passed to logError as its tag.
        return metadata.logError(MatchdayMetadataRepository::class.java.simpleName)
    }
}


fun ApiService.getMatchdayMetadataRepository(): MatchdayMetadataRepository =
    MatchdayMetadataRepository(apolloDataSource)

/**
 * Returns null only when matchPage is null; getMetadata turns that null into a domain error.
 */
internal fun MatchFeedConfigQuery.Data.toConfig(): MatchdayFeedMetadata? =
    matchPage?.let { config ->
        val state = config.match.matchState.matchStateType.toMatchState()
        // A missing competition key is passed on as an empty string, and any parse failure falls
        // back to BUNDESLIGA.
        val league = League.parseFromQuery(config.match.selectedData.competitionData?.key.orEmpty())
            .unwrapOr(League.BUNDESLIGA)
        // Takes the first LIVETICKER sub-page and yields null if there is none or its data has no
        // liveticker id.
        val livetickerId = config.subPages.find { it.matchSubPageType == MatchSubPageType.LIVETICKER }
            ?.matchSubPageData
            ?.onLiveticker?.livetickerId?.let { TickerId(it) }
        // Arguments are positional, and a missing period or team name becomes an empty string.
        val matchdayFeedMetadata = Metadata(
            livetickerId,
            config.match.matchState.matchPeriod?.name ?: "",
            config.match.kickoff.startDate.toString().parseAsOffsetDateTime(),
            config.match.home?.name ?: "",
            config.match.away?.name ?: "",
        )
        MatchdayFeedMetadata(state, league, matchdayFeedMetadata)
    }

/**
 * Several server states share one screen state. INTERRUPTED counts as Live, ABANDONED and
 * POSTPONED count as PreMatch, and CANCELLED counts as PostMatch. UNKNOWN__, which Apollo uses for
 * enum values the client doesn't know, also counts as PreMatch.
 */
private fun MatchStateType.toMatchState() = when (this) {
    MatchStateType.PREMATCH -> MatchState.PreMatch
    MatchStateType.LIVE -> MatchState.Live
    MatchStateType.RESULT -> MatchState.PostMatch
    MatchStateType.INTERRUPTED -> MatchState.Live
    MatchStateType.ABANDONED -> MatchState.PreMatch
    MatchStateType.POSTPONED -> MatchState.PreMatch
    MatchStateType.CANCELLED -> MatchState.PostMatch
    MatchStateType.UNKNOWN__ -> MatchState.PreMatch
}
