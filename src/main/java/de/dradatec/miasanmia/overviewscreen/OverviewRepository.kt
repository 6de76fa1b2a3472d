package de.dradatec.miasanmia.overviewscreen

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.QueryConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class OverviewRepository(
    private val apolloDataSource: ApolloDataSource,
    private val teaserListRepository: TeaserListRepository,
) {

    /**
     * Teaser lists loaded through this config always start at offset 0 and reuse the overview's
     * fetch strategy.
     */
    private fun getDefaultConfig(fetchStrategy: FetchStrategy) =
        QueryConfig(8) { id: SearchId, count: Int ->
            teaserListRepository.getTeaserList(
                fetchStrategy = fetchStrategy,
                id = id,
                offset = 0,
                count = count,
            )
        }

    fun getOverview(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<OverviewContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        val defaultConfig = getDefaultConfig(fetchStrategy)
        // Wrapping the fetch in flowOf(Unit).map defers the query until collection, so each
        // collector runs its own request, after the Loading emitted by onStart.
        return flowOf(Unit).map {
            apolloDataSource.fetchOverview(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                batchStrategy = BatchStrategy.Disabled,
                channelId = channelId,
                contentId = contentId,
            ).toResponse()
        }.flatMapMerge {
            // Each content block's flow runs on IO and is merged in. The nested response that
            // traverse produces is flattened by join into a single response.
            it.traverse { overviewContent ->
                overviewContent.toOverviewContent(
                    queryConfig = defaultConfig,
                ).flowOn(Dispatchers.IO)
            }
        }.map { it.join() }
            .onStart { emit(Response.Loading) }
            .flowOn(Dispatchers.IO)
    }
}
