/*
 * Builds TV stage screen states from the GraphQL main query and from the overview query for a
 * given content id. Each public method fetches once inside a cold flow, turns the result into a
 * Response, and on success hands the data to toTvUiState. toTvUiState converts every content block
 * fragment into its own flow and combines them with sequence. Loading is emitted first, and the
 * chain runs on the IO dispatcher. Teaser collection blocks get a QueryConfig whose loader calls
 * the TeaserListRepository with the caller's fetch strategy.
 */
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
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.fcbtv.screen.stage.TvStageContentBlock
import com.jalnenix.compose.fcbtv.screen.stage.TvStageUiState
import de.dradatec.graphql.fcbtv.FanappTvMainQuery
import de.dradatec.graphql.fcbtv.FanappTvOverviewQuery
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.overviewscreen.getTeaserListRepository
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.ui.contentblocks.accordion.toAccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.toFeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.toInfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.toTagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.toTeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import de.dradatec.miasanmia.ui.stages.hero.toHeroStage
import de.dradatec.miasanmia.ui.stages.video.toVideoStage

class TvStageRepository(
    private val apolloDataSource: ApolloDataSource,
    private val teaserListRepository: TeaserListRepository,
) {

    /**
     * A new QueryConfig is built per call so the loader captures that call's fetch strategy; the
     * loader passes the block id and offset through and always sends 0 as the third argument.
     */
    private fun getDefaultConfig(fetchStrategy: FetchStrategy): QueryConfig = QueryConfig(8) { id, offset ->
        teaserListRepository.getTeaserList(fetchStrategy, id, 0, offset)
    }

    /**
     * Starting from flowOf(Unit) defers the fetch until the flow is collected, so the request runs
     * under flowOn(Dispatchers.IO) instead of on the caller's thread.
     */
    fun getTvMain(fetchStrategy: FetchStrategy) = this.getDefaultConfig(fetchStrategy).let { config ->
        flowOf(Unit)
            .map {
                // The channel id is read from the current language on each collection, so a
                // language change affects the next collection, not flows already running.
                apolloDataSource
                    .fetchTvMain(fetchStrategy.toFetchPolicy(), getFcbTvChannelId(FcbLocalization.language))
                    .toResponse()
            }
            .flatMapMerge { response ->
                response.traverse { data ->
                    toTvUiState(data, config).flowOn(Dispatchers.IO)
                }
            }
            .map { merged ->
                merged.join()
            }
            .onStart {
                // onStart emits Loading before the upstream map runs, so collectors see Loading
                // ahead of the network result.
                emit(Response.Loading)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline as getTvMain, except the overview query also receives contentId; a change to
     * one pipeline usually needs the same change in the other.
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
                        toTvUiState(data, config).flowOn(Dispatchers.IO)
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

/**
 * Wires the repository to the API service's Apollo data source and to the shared teaser list
 * repository.
 */
fun getTvStageRepository(apiService: ApiService): TvStageRepository = TvStageRepository(
    apiService.apolloDataSource,
    ApiService.getTeaserListRepository()
)

private fun toTvUiState(
    data: FanappTvMainQuery.Data,
    queryConfig: QueryConfig
): Flow<Response<TvStageUiState, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    // The hero and video conversions both run on the same stage fragment; the hero stage wins when
    // both are non-null.
    val heroStage = data.main?.stage?.fanappStageFragment?.toHeroStage()
    val videoStage = data.main?.stage?.fanappStageFragment?.toVideoStage()
    // With no stage and an empty block list, for example a main query with no contentBlocks and no
    // stage, the result is Failure(domainError()) instead of an empty Success.
    return (
        data.main?.contentBlocks?.mapNotNull {
            // mapNotNull drops only blocks whose fragment is null. Unsupported block types still
            // produce a flow of null, which filterNotNull removes after sequencing. For example,
            // three blocks with one unsupported type give a state with two blocks.
            it.fanappContentBlockFragment?.toTvContentBlock(queryConfig)
        } ?: emptyList()
    ).sequence().map { contentBlocks ->
        // A state without stage and without content blocks is reported as a failure
        TvStageUiState(
            stage = heroStage ?: videoStage,
            contentBlocks = contentBlocks.filterNotNull()
        ).takeUnless { it.stage == null && it.contentBlocks.isEmpty() }
            ?.let { Response.Success(it) }
            ?: Response.Failure(domainError())
    }
}

private fun toTvUiState(
    data: FanappTvOverviewQuery.Data,
    queryConfig: QueryConfig
): Flow<Response<TvStageUiState, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    // Stage choice follows the main query's rule: hero first, then video.
    val heroStage = data.overview?.stage?.fanappStageFragment?.toHeroStage()
    val videoStage = data.overview?.stage?.fanappStageFragment?.toVideoStage()
    return (
        data.overview?.contentBlocks?.mapNotNull {
            // The block handling matches the main query variant, so unknown or unconvertible
            // blocks end up as nulls that filterNotNull removes.
            it.fanappContentBlockFragment?.toTvContentBlock(queryConfig)
        } ?: emptyList()
    ).sequence().map { contentBlockStates ->
        // A state without stage and without content blocks is reported as a failure
        TvStageUiState(
            stage = heroStage ?: videoStage,
            contentBlocks = contentBlockStates.filterNotNull()
        ).takeUnless { it.stage == null && it.contentBlocks.isEmpty() }
            ?.let { Response.Success(it) }
            ?: Response.Failure(domainError())
    }
}

/**
 * Branches are tested in order, and the first present variant decides the block type. When a
 * variant is present but its inner fragment or conversion yields null, the result is a flow of
 * null instead of an error.
 */
private fun FanappContentBlockFragment.toTvContentBlock(queryConfig: QueryConfig): Flow<TvStageContentBlock?> = when {
    onFeaturedNews != null -> onFeaturedNews?.fanappFeaturedNewsFragment?.toFeaturedNewsState()
        ?.let { TvStageContentBlock.FeaturedNews(it) }.let { flowOf(it) }
    // Only this branch passes on its converter's own flow rather than wrapping a single value.
    // Each emitted state is wrapped, and null emissions stay null so filterNotNull drops them
    // later.
    onTeaserCollection != null -> onTeaserCollection?.fanappTeaserCollectionFragment?.toTeaserCollectionState(queryConfig)
        ?.map { it?.let(TvStageContentBlock::TeaserCollection) }
        ?: flowOf(null)
    onInfoCards != null -> onInfoCards?.fanappInfoCardsFragment?.toInfoCardsState()
        ?.let { TvStageContentBlock.InfoCards(it) }.let { flowOf(it) }
    onTagCollection != null -> onTagCollection?.fanappTagCollectionFragment?.toTagCollectionState()
        ?.let { TvStageContentBlock.TagCollection(it) }.let { flowOf(it) }
    onVideo != null -> onVideo?.fanappVideoContentBlockFragment?.toVideoState()
        ?.let { TvStageContentBlock.Video(it) }.let { flowOf(it) }
    onMarkdownText != null -> onMarkdownText?.fanappMarkdownTextFragment?.toMarkdownTextState()
        ?.let { TvStageContentBlock.MarkdownText(it) }.let { flowOf(it) }
    onAccordion != null -> onAccordion?.fanappAccordionFragment?.toAccordionState()
        ?.let { TvStageContentBlock.Accordion(it) }.let { flowOf(it) }
    else -> flowOf(null)
}
