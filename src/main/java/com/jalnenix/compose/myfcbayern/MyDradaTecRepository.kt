/*
 * Fetches a menu configuration and the data for a main page and an overview page through an Apollo
 * data source, and turns the results into menu and content-block UI state. The menu JSON is
 * decoded into a BootstrapMenu, and any decoding failure falls back to an empty menu. getMain and
 * getOverview each start from a single Unit that triggers one query through a query-flow wrapper.
 * Successful data is expanded into per-block flows that are combined with sequence, then wrapped
 * into content, with a loading value emitted first and the work run on Dispatchers.IO. Teaser
 * collections load their teasers through a QueryConfig backed by teaserListRepository.
 */
package com.jalnenix.compose.myfcbayern

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionState
import de.dradatec.miasanmia.ui.stages.StageState
import kotlinx.coroutines.flow.FlowCollector
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.MenuCategory
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.model.bootstrap.MenuItem
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecOverviewQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.TeaserListRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import de.dradatec.miasanmia.tools.getMyDradaTecChannelId
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.ui.contentblocks.accordion.toAccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.toFeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.toInfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.toScriptletState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.toTagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.QueryConfig
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.toTeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import de.dradatec.miasanmia.ui.contentblocks.welcome.toWelcomeState
import de.dradatec.miasanmia.ui.stages.hero.toHeroStage
import de.dradatec.miasanmia.ui.stages.video.toVideoStage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MyDradaTecRepository(
    internal val apolloDataSource: ApolloDataSource,
    private val teaserListRepository: TeaserListRepository,
) {
    /**
     * Builds a new config on each getMain or getOverview call, so every teaser collection in one
     * page uses the caller's fetch strategy. Paging always starts at offset 0 with the limit the
     * caller passes; a limit of 8, for example, fetches the first eight teasers for that searchId.
     */
    private fun getDefaultConfig(fetchStrategy: FetchStrategy) = QueryConfig(
        requestedTeasers = 8,
        query = { searchId, limit ->
            teaserListRepository.getTeaserList(
                fetchStrategy = fetchStrategy,
                searchId = searchId,
                offset = 0,
                count = limit
            )
        }
    )

    /**
     * Decoding failures inside toMenu become an empty menu rather than an Err, so an Err here only
     * comes from the Apollo fetch, and logError tags it with the class's simple name.
     */
    suspend fun getMyDradaTecAppMenu(fetchStrategy: FetchStrategy): Try<BootstrapMenu, ApolloClientError<ApolloException, Nothing>> {
        return apolloDataSource.fetchAppConfiguration(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = getMyDradaTecChannelId(FcbLocalization.language),
            path = "myfcbayern-app-menu"
        )
            .map { it.toMenu() }
            .logError(MyDradaTecRepository::class.java.simpleName)
    }

    // Falls back to an empty menu when the configuration cannot be decoded.
    private fun FanappAppConfigurationQuery.Data.toMenu(): BootstrapMenu {
        // Exceptions thrown while decoding or mapping are caught into Err here, so the return
        // below can pick a fallback instead of crashing.
        val result: Try<BootstrapMenu, Throwable> = try {
            val json = fcbJsonSerializer
            val bootstrapMenu =
                json.decodeFromString<BootstrapMenu>(appConfiguration)

            // Categories whose category is null are dropped entirely.
            bootstrapMenu.menuCategories.mapNotNull { bootstrapItem ->
                val category = bootstrapItem.category ?: return@mapNotNull null

                val items = bootstrapItem.itemsRaw
                    ?.mapNotNull {
                        // An item whose id matches no MenuId entry is skipped, and so is an item
                        // that has no label for the current language.
                        val menuId = MenuId.entries.firstOrNull { menuId -> menuId.id == it.id }
                        if (menuId == null) return@mapNotNull null

                        it.get(FcbLocalization.language)?.let { label ->
                            MenuItem(menuId, label)
                        }
                    }.orEmpty()

                // A category whose itemsRaw is null is still kept, with an empty item list.
                MenuCategory(category = category, menuItems = items)
            }.let { Ok(BootstrapMenu(it)) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine is not turned into an
            // empty menu.
            throw e
        } catch (e: Error) {
            // JVM Errors such as OutOfMemoryError propagate instead of being swallowed.
            throw e
        } catch (e: Throwable) {
            // Any other failure, for example malformed configuration JSON, becomes Err and,
            // through the check below, an empty menu.
            Err(e)
        }

        // The Err value is discarded without logging, so a bad configuration only shows up as a
        // menu with no categories.
        return when (result) {
            is Err -> BootstrapMenu()
            is Ok -> result.value
        }
    }

    /**
     * A null overview still produces content, with an empty author, no stage and an empty block
     * list.
     */
    private fun MyDradaTecOverviewQuery.Data.toInfoPageContentBlocks(queryConfig: QueryConfig) =
        mapInfoPageContentBlocks(
            author = this.overview?.author,
            stage = this.overview?.stage?.stageFragment?.let {
                // A video stage is preferred, and the hero stage is used only when toVideoStage
                // returns null.
                it.toVideoStage() ?: it.toHeroStage()
            },
            flowBlocks = this.overview?.contentBlocks
                ?.mapNotNull {
                    // Null entries and entries without the fragment are dropped, but a block whose
                    // mapping returns null stays in the list as null; sequence then turns the
                    // per-block flows into a single flow of block lists.
                    it?.myDradaTecContentBlockFragment?.toMyDradaTecContentBlock(
                        queryConfig
                    )
                }
                .orEmpty()
                .sequence()
        )

    /**
     * The checks run in a fixed order and the first non-null variant wins. Every branch except
     * teaser collections wraps a single value in flowOf, while a teaser collection maps the flow
     * it receives from toTeaserCollectionState.
     */
    private fun MyDradaTecContentBlockFragment.toMyDradaTecContentBlock(
        queryConfig: QueryConfig,
    ): Flow<MyDradaTecContentBlock?> = when {
        this.onWelcome != null -> flowOf(this.onWelcome?.welcomeFragment?.toWelcomeState()?.let {
            MyDradaTecContentBlock.Welcome(it)
        })

        this.onFeaturedNews != null -> flowOf(
            this.onFeaturedNews?.featuredNewsFragment?.toFeaturedNewsState()?.let {
                MyDradaTecContentBlock.FeaturedNews(it)
            }
        )

        // Teasers are loaded through queryConfig; if the fragment is missing or cannot be
        // converted, the block becomes a single null.
        this.onTeaserCollection != null -> {
            this.onTeaserCollection?.teaserCollectionFragment
                ?.toTeaserCollectionState(queryConfig)
                ?.mapTeaserCollectionBlock() ?: flowOf(null)
        }

        this.onInfoCards != null -> flowOf(
            this.onInfoCards?.infoCardsFragment?.toInfoCardsState()?.let {
                MyDradaTecContentBlock.InfoCards(it)
            }
        )

        this.onTagCollection != null -> flowOf(
            this.onTagCollection?.tagCollectionFragment?.toTagCollectionState()?.let {
                MyDradaTecContentBlock.TagCollection(it)
            }
        )

        this.onVideo != null -> flowOf(this.onVideo?.videoContentBlockFragment?.toVideoState()?.let {
            MyDradaTecContentBlock.Video(it)
        })

        this.onScriptlet != null -> flowOf(
            this.onScriptlet?.scriptletFragment?.toScriptletState()?.let {
                MyDradaTecContentBlock.Scriptlet(it)
            }
        )

        this.onMarkdownText != null -> flowOf(
            this.onMarkdownText?.markdownTextFragment?.toMarkdownTextState()?.let {
                MyDradaTecContentBlock.MarkdownText(it)
            }
        )

        this.onAccordion != null -> flowOf(
            this.onAccordion?.accordionFragment?.toAccordionState()?.let {
                MyDradaTecContentBlock.Accordion(it)
            }
        )

        else -> flowOf(null)
    }

    /**
     * Mirrors the overview mapping for the main query and also passes the raw query data along;
     * content-block entries are not null-checked here, unlike in the overview mapping.
     */
    private fun MyDradaTecMainQuery.Data.toMyDradaTecStage(
        queryConfig: QueryConfig,
    ) = mapMyDradaTecStage(
        query = this,
        author = this.main?.author,
        stage = this.main?.stage?.stageFragment?.let {
            it.toVideoStage() ?: it.toHeroStage()
        },
        flowBlocks = this.main?.contentBlocks
            ?.mapNotNull {
                it.myDradaTecContentBlockFragment?.toMyDradaTecContentBlock(
                    queryConfig
                )
            }
            .orEmpty()
            .sequence()
    )

    /**
     * The single Unit triggers exactly one main query. traverse maps only successful data into the
     * stage flow, while the flow's type shows that errors still reach mapMainFlow. Because onStart
     * runs before upstream collection, collectors always receive the loading value first.
     */
    fun getMain(
        fetchStrategy: FetchStrategy,
    ) = getDefaultConfig(fetchStrategy).let { queryConfig ->
        flowOf(Unit)
            .mapMainQuery(fetchStrategy)
            .flatMapMerge { response ->
                response.traverse { query ->
                    query.toMyDradaTecStage(queryConfig).flowOn(Dispatchers.IO)
                }
            }
            .mapMainFlow()
            .onStart(mainOnStart())
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline as getMain, but it queries the overview for contentId and maps the data into
     * info-page content.
     */
    fun getOverview(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
    ) = getDefaultConfig(fetchStrategy).let { queryConfig ->
        flowOf(Unit)
            .mapOverviewQuery(fetchStrategy, contentId)
            .flatMapMerge { response ->
                response.traverse {
                    it.toInfoPageContentBlocks(queryConfig).flowOn(Dispatchers.IO)
                }
            }
            .mapOverviewFlow()
            .onStart(overviewOnStart())
            .flowOn(Dispatchers.IO)
    }

    private fun Flow<Unit>.mapMainQuery(fetchStrategy: FetchStrategy) =
        MainQueryFlow(this, this@MyDradaTecRepository, fetchStrategy)

    private fun Flow<Unit>.mapOverviewQuery(fetchStrategy: FetchStrategy, contentId: ContentId) =
        OverviewQueryFlow(this, this@MyDradaTecRepository, fetchStrategy, contentId)

    private fun Flow<Response<Response<MyDradaTecContent, MyDradaTecError>, MyDradaTecError>>.mapMainFlow() =
        MainContentFlow(this)

    /**
     * Takes Flow<Any?>, so any upstream element type is accepted here without a type check.
     */
    private fun Flow<Any?>.mapOverviewFlow() = OverviewMapFlow(this)

    private fun mainOnStart(): suspend FlowCollector<Response<MyDradaTecContent, MyDradaTecError>>.() -> Unit =
        { emitMainLoading() }

    private fun overviewOnStart(): suspend FlowCollector<Response<InfoPageContent, MyDradaTecError>>.() -> Unit =
        { emitOverviewLoading() }

    /**
     * A null author becomes an empty string before the stage flow is built.
     */
    private fun mapMyDradaTecStage(
        query: MyDradaTecMainQuery.Data,
        author: String?,
        stage: StageState?,
        flowBlocks: Flow<List<MyDradaTecContentBlock?>>,
    ) = MyDradaTecToStageFlow(flowBlocks, query, author.orEmpty(), stage)

    private fun mapInfoPageContentBlocks(
        author: String?,
        stage: StageState?,
        flowBlocks: Flow<List<MyDradaTecContentBlock?>>,
    ) = InfoPageContentBlocksFlow(flowBlocks, author.orEmpty(), stage)

    private fun Flow<TeaserCollectionState?>.mapTeaserCollectionBlock() = MyDradaTecContentBlockFlow(this)
}

/**
 * Errors pair an ApolloException with a non-empty list of string parse errors, so a parse failure
 * always carries at least one entry.
 */
private typealias MyDradaTecError = ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>
