package com.jalnenix.compose.fcbtv.api.repository

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.TeaserListRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.QueryConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Builds TV screen state flows from a GraphQL query, loading teaser lists through the teaser list
 * repository.
 */
internal class TvStageRepository(
    private val apolloDataSource: ApolloDataSource,
    private val teaserListRepository: TeaserListRepository,
) {

    /**
     * Built anew per call, so teaser lists loaded through it use the caller's fetch strategy.
     */
    private fun getDefaultConfig(fetchStrategy: FetchStrategy): QueryConfig = QueryConfig(8) { id, offset ->
        teaserListRepository.getTeaserList(fetchStrategy, id, 0, offset)
    }

    fun getTvMain(fetchStrategy: FetchStrategy) = this.getDefaultConfig(fetchStrategy).let { config ->
        flowOf(Unit)
            .map {
                // Runs inside map, so the query starts only when the flow is collected, once per
                // collector, on the IO dispatcher set below.
                apolloDataSource
                    .fetchTvMain(fetchStrategy.toFetchPolicy(), getFcbTvChannelId(FcbLocalization.language))
                    .toResponse()
            }
            .flatMapMerge { response ->
                response.traverse { data ->
                    data.toTvUiState(config).flowOn(Dispatchers.IO)
                }
            }
            .map { merged ->
                merged.join()
            }
            .onStart {
                // onStart runs before upstream collection, so collectors get Loading ahead of any
                // fetch result.
                emit(Response.Loading)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline as getTvMain, with the query scoped to contentId.
     */
    fun getTvOverview(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
    ) = this
        .getDefaultConfig(fetchStrategy)
        .let { config ->
            flowOf(Unit)
                .map {
                    apolloDataSource
                        .fetchTvOverview(
                            fetchStrategy.toFetchPolicy(),
                            getFcbTvChannelId(FcbLocalization.language),
                            contentId,
                        )
                        .toResponse()
                }
                .flatMapMerge { response ->
                    response.traverse { data ->
                        data.toTvUiState(config).flowOn(Dispatchers.IO)
                    }
                }
                .map { merged ->
                    merged.join()
                }
                .onStart {
                    emit(Response.Loading)
                }
                .flowOn(Dispatchers.IO)
        }

}
