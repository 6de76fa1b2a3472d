/*
 * Loads the teasers related to one piece of content and returns them as video teaser states or a
 * typed Apollo client error. The fetch strategy is turned into an Apollo fetch policy, and the
 * channel id is chosen from the current localization language. The optional limit and type filter
 * are then passed to the data source. The response data is mapped to video teasers, and the
 * combined result goes through logError, tagged with this class's simple name.
 */
package com.jalnenix.compose.fcbtv.api.repository

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.flatMap
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.teaser.TeaserState

class RelatedContentRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * A null limit or relatedContent is passed on as null, so no limit or type filter is sent for
     * that argument.
     */
    suspend fun getRelatedContent(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
        limit: Int? = null,
        relatedContent: RelatedContent? = null,
    ): Try<List<TeaserState.Video>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val fetchPolicy: FetchPolicy = fetchStrategy.toFetchPolicy()
        // The language is read at call time, so a language change picks a different channel on the
        // next call.
        val fcbTvChannelId: ChannelId = getFcbTvChannelId(FcbLocalization.language)
        val type = relatedContent?.toRelatedContentType()
        // The flatMap block runs only on a successful fetch. A fetch error skips it and reaches
        // logError unchanged.
        return apolloDataSource.fetchRelatedContent(
            fetchPolicy = fetchPolicy,
            channelId = fcbTvChannelId,
            contentId = contentId,
            limit = limit,
            relatedContentType = type
        ).flatMap { data ->
            // A failed mapping is reported as a domain error
            when (val teasers = data.toVideoTeasers().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> teasers
            }
        }
            .logError(RelatedContentRepository::class.java.simpleName)
    }

}
