package de.dradatec.miasanmia.overviewscreen

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.graphql.FanappOverviewQuery
import de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.ui.contentblocks.accordion.toAccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.toFeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.toInfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.newsletter.toNewsletterState
import de.dradatec.miasanmia.ui.contentblocks.openinghours.toOpeningHoursState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.toScriptletState
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.toTagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.QueryConfig
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.toTeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.stages.hero.toHeroStage
import de.dradatec.miasanmia.ui.stages.video.toVideoStage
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
     * Builds a QueryConfig whose loader captures the given fetchStrategy, so teaser lists are
     * fetched with the same strategy as the overview query itself. Every load starts at offset 0
     * and uses whatever count the caller passes in.
     */
    private fun getDefaultConfig(fetchStrategy: FetchStrategy) =
        QueryConfig(8) { id: SearchId, count: Int ->
            teaserListRepository.getTeaserList(
                fetchStrategy = fetchStrategy,
                searchId = id,
                offset = 0,
                count = count,
            )
        }

    /**
     * Emits Response.Loading first. It then runs the overview query and turns the result into a
     * Response. The payload is expanded through toOverviewContent, and join is applied to each
     * inner emission. Teaser collection blocks are backed by their own flows, so the returned flow
     * can emit again after the first content.
     */
    fun getOverview(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<OverviewContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        // Built once per call, so every block of this overview shares one teaser loader.
        val defaultConfig = getDefaultConfig(fetchStrategy)
        // The single Unit only acts as a trigger. Because of it, the query runs each time the flow
        // is collected, not when getOverview is called.
        return flowOf(Unit).map {
            // Batching is disabled for this query, and the fetch policy is derived from the
            // caller's strategy.
            apolloDataSource.fetchOverview(
                fetchPolicy = fetchStrategy.toFetchPolicy(),
                batchStrategy = BatchStrategy.Disabled,
                channelId = channelId,
                contentId = contentId,
            ).toResponse()
        }.flatMapMerge {
            // traverse hands the query payload to the content conversion. The flowOn moves that
            // inner flow's work onto the IO dispatcher, separately from the outer flowOn.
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


/**
 * Wires the repository from the service's own Apollo data source and its teaser list repository.
 */
fun ApiService.getOverviewRepository() = OverviewRepository(
    apolloDataSource = apolloDataSource,
    teaserListRepository = getTeaserListRepository(),
)

/**
 * Converts the query data into an OverviewContent flow. If overview is null, there is no stage and
 * no blocks, so the result is a domain error failure.
 */
private fun FanappOverviewQuery.Data.toOverviewContent(
    queryConfig: QueryConfig
): Flow<Response<OverviewContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    // The video stage is tried first. The hero stage is used only when toVideoStage returns null,
    // and stage stays null if both return null.
    val stage: StageState? = overview?.stage?.fanappStageFragment?.let { stageFragment ->
        stageFragment.toVideoStage() ?: stageFragment.toHeroStage()
    }
    // Entries without the content block fragment are skipped here. Each remaining entry becomes a
    // flow of a possibly null block.
    val contentBlocks = overview?.contentBlocks
        ?.mapNotNull { it.fanappOverviewContentBlockFragment?.toOverviewContentBlock(queryConfig) }
        ?: emptyList()
    // A share link exists only when socialSharing is true and path is non-empty. For example,
    // socialSharing false gives null whatever the path is.
    val shareLink = overview?.takeIf { it.socialSharing }?.path
        ?.takeIf { it.isNotEmpty() }
        ?.let { UrlString.FilePath(it) }
    // sequence combines the per-block flows into one flow of lists. Null entries, from unknown
    // variants or failed state conversion, are dropped here instead of failing the whole overview.
    return contentBlocks.sequence().map { blocks ->
        // An overview without stage and without content blocks is reported as a domain error
        val content = OverviewContent(
            stage = stage,
            shareLink = shareLink,
            contentBlocks = blocks.filterNotNull()
        ).takeIf { it.stage != null || it.contentBlocks.isNotEmpty() }
        // For example, a null stage with every block converting to null gives
        // Failure(domainError()).
        if (content != null) Response.Success(content) else Response.Failure(domainError())
    }
}

/**
 * Checks the fragment's variants in a fixed order, and the first non-null one decides the block.
 * Only the teaser collection yields a flow driven by queryConfig; every other variant is wrapped
 * in a single-value flow. Featured news and tag collection always give a block, while the
 * remaining variants give null when their state conversion returns null.
 */
private fun FanappOverviewContentBlockFragment.toOverviewContentBlock(
    queryConfig: QueryConfig
): Flow<OverviewContentBlock?> = onFeaturedNews?.let { featuredNews ->
    flowOf(
        OverviewContentBlock.FeaturedNews(
            featuredNews.fanappFeaturedNewsFragment.toFeaturedNewsState()
        )
    )
} ?: onTeaserCollection?.let { teaserCollection ->
    teaserCollection.fanappTeaserCollectionFragment
        .toTeaserCollectionState(queryConfig)
        .map { teaserList -> teaserList?.let { OverviewContentBlock.TeaserCollection(it) } }
} ?: onInfoCards?.let { infoCards ->
    flowOf(
        infoCards.fanappInfoCardsFragment.toInfoCardsState()?.let {
            // Info cards are dropped when toInfoCardsState returns null.
            OverviewContentBlock.InfoCards(it)
        }
    )
} ?: onTagCollection?.let { tagCollection ->
    flowOf(
        OverviewContentBlock.TagCollection(
            tagCollection.fanappTagCollectionFragment.toTagCollectionState()
        )
    )
} ?: onVideo?.let { video ->
    flowOf(
        video.fanappVideoContentBlockFragment.toVideoState()?.let {
            OverviewContentBlock.Video(it)
        }
    )
} ?: onScriptlet?.let { scriptlet ->
    flowOf(
        scriptlet.fanappScriptletFragment.toScriptletState()?.let {
            OverviewContentBlock.Scriptlet(it)
        }
    )
} ?: onMarkdownText?.let { markdownText ->
    flowOf(
        markdownText.fanappMarkdownTextFragment.toMarkdownTextState()?.let {
            OverviewContentBlock.MarkdownText(it)
        }
    )
} ?: onOpeningHours?.let { openingHours ->
    flowOf(
        openingHours.fanappOpeningHoursFragment.toOpeningHoursState()?.let {
            OverviewContentBlock.OpeningHours(it)
        }
    )
} ?: onNewsletter?.let { newsletter ->
    flowOf(
        newsletter.fanappNewsletterFragment.toNewsletterState()?.let {
            OverviewContentBlock.Newsletter(it)
        }
    )
} ?: onAccordion?.let { accordion ->
    flowOf(
        accordion.fanappAccordionFragment.toAccordionState()?.let {
            // An accordion is the last variant checked. A fragment matching none of the variants
            // becomes flowOf(null), which the caller later filters out.
            OverviewContentBlock.Accordion(it)
        }
    )
} ?: flowOf(null)
