/*
 * Fetches either a video's teaser or its metadata through ApolloDataSource and maps the GraphQL
 * data into UI-facing types. Each method sends its query with three inputs: the fetch policy from
 * the given strategy, the channel id derived from the current FcbLocalization language, and the
 * content id. A request failure is passed through unchanged. Data that maps to null becomes a
 * domain error. Both methods hand their result to logError before returning it.
 */
package com.jalnenix.compose.fcbtv.api.repository

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.teaser.TeaserState

class VideoDetailRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Returns Ok with the teaser, or Err if the request fails or the response has no teaser that
     * is a TeaserState.Video. resultOr(Unit) turns the nullable mapping into a Try. Its Unit error
     * is then replaced with domainError(), so callers see a single error type.
     */
    suspend fun getVideoTeaser(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
    ): Try<TeaserState.Video, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The outer Err branch can return the response as is because its error type already
        // matches the declared result.
        val result: Try<TeaserState.Video, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (
                val response = apolloDataSource.fetchVideoTeaser(
                    fetchStrategy.toFetchPolicy(),
                    FcbLocalization.language.getFcbTvChannelId(),
                    contentId,
                )
            ) {
                is Err -> response
                is Ok -> when (val teaser = response.value.toTvVideoTeaser().resultOr(Unit)) {
                    // A missing or non-video teaser is reported as a domain error
                    is Err -> Err(domainError())
                    is Ok -> teaser
                }
            }
        // The result goes to logError, tagged "VideoDetailRepository", on both the Ok and the Err
        // path.
        return result.logError(VideoDetailRepository::class.java.simpleName)
    }

    /**
     * Follows the same flow as getVideoTeaser but uses VideoDetailQuery. A response without a
     * video field ends as domainError() rather than as empty metadata.
     */
    suspend fun getVideoDetail(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
    ): Try<VideoMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val result: Try<VideoMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (
                val response = apolloDataSource.fetchVideoDetail(
                    fetchStrategy.toFetchPolicy(),
                    FcbLocalization.language.getFcbTvChannelId(),
                    contentId,
                )
            ) {
                is Err -> response
                is Ok -> when (val metadata = response.value.toVideoMetadata().resultOr(Unit)) {
                    // A missing video is reported as a domain error
                    is Err -> Err(domainError())
                    is Ok -> metadata
                }
            }
        return result.logError(VideoDetailRepository::class.java.simpleName)
    }
}
