/*
 * Renders the TV stage screen: a pull-to-refresh box that picks a progress, content or failure
 * layout from a Response, and a tab's content list under a chips row that slides away as the list
 * scrolls. TvStageContent draws an optional stage item followed by the content blocks. The handle
 * functions turn each block's callbacks into TvStagePresenterEvent values or TvStageActions calls.
 * Video playback is addressed by a (row, column) pair: row 0 is the stage, block rows start at 1,
 * and the activePlayer passed down decides which player is drawn as playing. Picking a chip calls
 * onTabClick and then sends a page view through trackTvTab.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNews
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCards
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollection
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.tools.VisibilityState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.shared.animateScrollToItemCenter
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberLazyToolbarState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.stages.hero.HeroStage
import de.dradatec.miasanmia.ui.stages.hero.HeroStageActions
import de.dradatec.miasanmia.ui.stages.video.VideoStage
import de.dradatec.miasanmia.ui.stages.video.VideoStageActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lays out one tab. The list and the chips row share one toolbar state, which a nested scroll
 * connection updates before the list scrolls. Each scroll delta first moves the toolbar, and the
 * amount the toolbar state reports as consumed is withheld from the LazyColumn.
 */
@Composable
private fun TvStageContent(
    tabs: TvStageTabs,
    activeTab: Tab<*>,
    uiState: TvStageUiState,
    playerConfig: VideoPlayerConfig,
    activePlayer: Pair<UInt, UInt>?,
    permissions: Set<ContentPaywall>,
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    onEvents: Flow<TvStageEvent>
) {
    val sidePadding = PaddingValues(horizontal = AppTheme.spacing.side)
    // Keyed on the tab title, so switching to another title builds a fresh state that starts at
    // the top. Within one tab, the position survives recomposition and saved-state restore through
    // LazyListState.Saver.
    val lazyListState = rememberSaveable(activeTab.title, saver = LazyListState.Saver) {
        LazyListState()
    }
    // The chips area collapses from extraLarge + medium spacing down to zero. Both ends are also
    // converted to pixels, because the toolbar state and the graphicsLayer translations below work
    // in px.
    val minChipsHeight = 0.dp
    val maxChipsHeight =  AppTheme.spacing.run { extraLarge + medium }
    val minChipsHeightInPx = with(LocalDensity.current) { minChipsHeight.roundToPx() }
    val maxHeightPx = with(LocalDensity.current) { maxChipsHeight.roundToPx() }

    // The range is handed over in pixels, for example 0..120 on a density where the maximum
    // converts to 120 px.
    val toolbarState = rememberLazyToolbarState(
        with(LocalDensity.current) { minChipsHeight.roundToPx()..maxChipsHeight.roundToPx() }
    )

    // Relaunches only when the title changes, putting the toolbar back at the minimum offset so
    // every newly shown tab starts from the same toolbar position.
    LaunchedEffect(activeTab.title) {
        toolbarState.scrollOffset = minChipsHeightInPx.toFloat()
    }

    // Keyed on the title, so a ScrollToTop always acts on the list state of the tab currently
    // shown.
    EventObserver(onEvents, activeTab.title) { event ->
        when (event) {
            TvStageEvent.ScrollToTop -> {
                // scrollToItem suspends, so it runs in a coroutine instead of blocking the
                // observer.
                launch {
                    lazyListState.scrollToItem(0)
                    // Reset only after the jump finishes, so the toolbar offset matches a list
                    // that is back at item 0.
                    toolbarState.scrollOffset = minChipsHeightInPx.toFloat()
                }
            }
        }
    }

    // Rebuilt whenever the tab's list state is replaced, so the connection never reads the list of
    // a tab that is no longer shown.
    val connection = remember(lazyListState) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Recomputed before every scroll step. It is true only when the first item is at
                // index 0 with zero offset, that is, when the list sits at its very top.
                toolbarState.scrollTopLimitReached =
                    lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
                // Dragging content upward gives a negative available.y, so the offset grows. For
                // example, an offset of 10 with available.y of -30 becomes 40.
                toolbarState.scrollOffset = toolbarState.scrollOffset - available.y
                // Claims only vertical movement, and only as much as the toolbar state reports;
                // whatever is left of the delta goes on to the LazyColumn.
                return Offset(0f, toolbarState.consumed)
            }
        }
    }

    val spacing = AppTheme.spacing

    Box(
        Modifier
            .nestedScroll(connection)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Pushes the list down by the toolbar's current height plus its offset. Doing
                    // this in graphicsLayer moves only the drawing, so a toolbar change does not
                    // force the list to be measured again.
                    translationY = toolbarState.height + toolbarState.offset
                },
            state = lazyListState,
            contentPadding = PaddingValues(bottom = spacing.extraLarge)
        ) {
            // With no stage there is no row-0 item, but block rows still start at 1, so the player
            // numbering stays the same.
            uiState.stage?.let { stage ->
                when (stage) {
                    is StageState.Hero -> item {
                        HeroStage(
                            stage,
                            permissions,
                            handleHeroStageEvents(actions, onPresenterEvent),
                            sidePadding
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }

                    is StageState.Video -> item {
                        // Only the row is compared, so the stage counts as playing for any column
                        // of an active player in row 0.
                        val isStagePlaying = activePlayer?.first == 0u
                        VideoStage(
                            stage,
                            permissions,
                            handleVideoStageEvents(
                                actions,
                                onPresenterEvent,
                                row = 0u
                            ),
                            isStagePlaying,
                            playerConfig,
                            remember { VideoHelper::metaFrom },
                            sidePadding
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }
                }
            }

            // The block index plus one is passed to the handlers as the player row, since row 0
            // belongs to the stage, so start and end calls can name this block.
            itemsIndexed(uiState.contentBlocks) { row, contentBlock ->
                val blockRow = (row + 1).toUInt()
                // The active player's column within this row, or null when it plays elsewhere.
                val playingColumn = activePlayer?.takeIf { it.first == blockRow }?.second
                // Blocks that can play video receive blockRow, so their start and end calls name
                // this row. MarkdownText and Accordion have no player and get only presenter
                // callbacks.
                when (contentBlock) {
                    is TvStageContentBlock.TagCollection -> {
                        TagCollection(
                            title = contentBlock.tagCollection.title,
                            tags = contentBlock.tagCollection.tags,
                            actions = handleTagCollectionEvents(actions, onPresenterEvent),
                            padding = sidePadding
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }
                    is TvStageContentBlock.InfoCards -> {
                        InfoCards(
                            state = contentBlock.infoCards,
                            actions = handleInfoCardsEvents(actions, onPresenterEvent),
                            modifier = Modifier.padding(sidePadding)
                        )
                        Spacer(Modifier.height(AppTheme.spacing.default))
                    }
                    is TvStageContentBlock.Video -> {
                        // The single inline player is shown when any column of this row is the
                        // active player.
                        Video(
                            state = contentBlock.video,
                            videoPlayerConfig = playerConfig,
                            videoPlayer = if (playingColumn != null) VisibilityState.Shown else VisibilityState.Hidden,
                            permissions = permissions,
                            actions = handleVideoEvents(actions, onPresenterEvent, blockRow),
                            modifier = Modifier.padding(sidePadding)
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }
                    is TvStageContentBlock.TeaserCollection -> {
                        // The collection gets the playing column as its index, or null, so at most
                        // one teaser in it is drawn as playing.
                        TeaserCollection(
                            state = contentBlock.teaserCollection,
                            videoPlayerConfig = playerConfig,
                            currentPlayingIndex = playingColumn,
                            permissions = permissions,
                            actions = handleTeaserCollectionEvents(actions, onPresenterEvent, blockRow),
                            contentPadding = sidePadding
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }
                    is TvStageContentBlock.FeaturedNews -> {
                        // Like the teaser collection, the featured news block receives the playing
                        // column and builds its teaser handlers from the same row.
                        FeaturedNews(
                            state = contentBlock.featuredNews,
                            videoPlayerConfig = playerConfig,
                            videoPlayer = playingColumn,
                            videoMetadata = remember { VideoHelper::metaFrom },
                            permissions = permissions,
                            actions = handleFeaturedNewsEvents(actions, onPresenterEvent, blockRow),
                            modifier = Modifier.padding(sidePadding)
                        )
                        Spacer(Modifier.height(AppTheme.spacing.large))
                    }
                    is TvStageContentBlock.MarkdownText -> {
                        MarkdownText(
                            state = contentBlock.markdownText,
                            maxLines = null,
                            actions = handleMarkdownTextEvents(onPresenterEvent),
                            modifier = Modifier.padding(sidePadding)
                        )
                    }
                    is TvStageContentBlock.Accordion -> {
                        Accordion(
                            state = contentBlock.accordion,
                            actions = handleAccordionEvents(onPresenterEvent),
                            modifier = Modifier.padding(sidePadding)
                        )
                    }
                }
            }
        }

        // Drawn after the list, so the chips sit on top of it. The column moves by height minus
        // the maximum: at a full height of 120 of 120 px it sits at 0, and at 60 px it is shifted
        // up by 60 and partly off screen.
        Column(
            Modifier.graphicsLayer {
                translationY = toolbarState.height - maxHeightPx
            }
        ) {
            Spacer(Modifier.height(spacing.medium))
            // A chip tap first asks the actions to switch tabs, then records a page view named
            // after the chosen tab's title.
            ChipsRow(
                tabs = tabs,
                selectedTab = activeTab,
                onSelect = {
                    actions.onTabClick(it)
                    trackTvTab(it.title)
                },
                padding = sidePadding,
                modifier = Modifier.heightIn(minChipsHeight)
            )
            Spacer(Modifier.height(spacing.medium))
        }
    }
}

/**
 * Picks the body from the response and attaches the pull-to-refresh gesture to the whole box. A
 * separate full-screen progress overlay appears on top of everything while loadingState is
 * Loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TvStageScreen(
    tabs: TvStageTabs,
    selectedTab: Tab<*>,
    response: Response<TvStageUiState, *>,
    refreshState: OperationState,
    loadingState: OperationState,
    videoPlayerConfig: VideoPlayerConfig,
    activePlayer: Pair<UInt, UInt>?,
    permissions: Set<ContentPaywall>,
    events: Flow<TvStageEvent>,
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the refresh operation drives the indicator. loadingState is handled separately below.
    val refreshing = refreshState == OperationState.Loading
    // A pull that passes the threshold calls actions.refresh.
    val pullRefreshState = rememberPullRefreshState(refreshing, actions.refresh)
    Box(modifier.pullRefresh(pullRefreshState)) {
        when (response) {
            // While the first response loads, only the progress is shown, with no chips row and no
            // refresh indicator.
            Response.Loading -> CircularProgressScreen2()
            is Response.Success -> {
                TvStageContent(
                    tabs,
                    selectedTab,
                    response.value,

                    videoPlayerConfig,
                    activePlayer,
                    permissions,
                    actions,
                    onPresenterEvent,
                    events
                )
                PullRefreshIndicator(
                    refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
            is Response.Failure -> {
                Column(Modifier) {
                    // On failure, the content is still drawn with TvStageUiState.empty, so the
                    // chips row stays usable for switching tabs. The error screen is placed
                    // beneath it in the same column.
                    TvStageContent(
                        tabs,
                        selectedTab,
                        TvStageUiState.empty,

                        videoPlayerConfig,
                        activePlayer,
                        permissions,
                        actions,
                        onPresenterEvent,
                        events
                    )
                    // The error screen is given its own vertical scroll state.
                    LoadingErrorScreen(Modifier.verticalScroll(rememberScrollState()))
                }
                // The indicator is placed outside the column, so it aligns to the top center of
                // the box and not to the column's flow.
                PullRefreshIndicator(
                    refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
    // Placed after the Box, so this progress draws over whatever the response branch produced,
    // including the refresh indicator.
    if (loadingState == OperationState.Loading) {
        CircularProgressScreen2()
    }
}

/**
 * Shows one chip per tab in a horizontal list and scrolls the selected chip toward the center
 * whenever the selection or the row's measured width changes.
 */
@Composable
fun ChipsRow(
    tabs: TvStageTabs,
    selectedTab: Tab<*>,
    onSelect: (Tab<*>) -> Unit,
    state: LazyListState = rememberLazyListState(),
    padding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Stays 0 until the row is first measured. Zero widths are ignored, so a later zero
    // measurement does not undo a real one.
    var width by remember { mutableStateOf(0f) }
    val context = LocalContext.current
    // Width is part of the key, so the centering runs again once the row has a real width, since
    // centering with no width measured yet has nothing to center in. If the selected tab is not in
    // the list, indexOf returns -1 and no scroll happens.
    LaunchedEffect(selectedTab, width, context) {
        tabs.tabs
            .indexOf(selectedTab)
            .takeIf { it != -1 }
            ?.let { index ->
                state.animateScrollToItemCenter(index)
            }
    }
    // The horizontal content padding takes only the left side of the given padding, resolved as
    // left-to-right, and applies it to both ends of the row.
    LazyRow(
        modifier = modifier
            .selectableGroup()
            .onGloballyPositioned { coordinates ->
                coordinates.boundsInRoot().size.width
                    .takeIf { it != 0f }
                    ?.let { width = it }
            },
        state = state,
        contentPadding = PaddingValues(horizontal = padding.calculateLeftPadding(LayoutDirection.Ltr)),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
    ) {
        items(tabs.size) { index ->
            val tab = tabs[index]
            val onClick = {
                onSelect(tab)
            }
            // A chip is marked selected by equality with selectedTab, and each chip is at least 40
            // dp tall.
            TabChip(
                tab.title,
                tab == selectedTab,
                global = false,
                modifier = Modifier.heightIn(40.dp),
                onClick = onClick
            )
        }
    }
}

/**
 * Both accordion callbacks become presenter events: link text as StringLink and tapped images as
 * ShowImage.
 */
private fun handleAccordionEvents(
    onPresenterEvent: (TvStagePresenterEvent) -> Unit
) = AccordionActions(
    onLinkClick = { onPresenterEvent(TvStagePresenterEvent.StringLink(it)) },
    onImageClick = { onPresenterEvent(TvStagePresenterEvent.ShowImage(it)) }
)

/**
 * Markdown links reach the presenter as StringLink events, the same way accordion links do.
 */
private fun handleMarkdownTextEvents(
    onPresenterEvent: (TvStagePresenterEvent) -> Unit
) = MarkdownTextActions(
    onLinkClick = { onPresenterEvent(TvStagePresenterEvent.StringLink(it)) }
)

/**
 * The block's button opens its link as LinkOut. Each teaser gets handlers built for this row and
 * for the column index that the featured news block passes in.
 */
private fun handleFeaturedNewsEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    row: UInt
) = FeaturedNewsActions(
    onButtonClick = { onPresenterEvent(TvStagePresenterEvent.LinkOut(it)) },
    teaserActions = { handleTeaserEvents(actions, onPresenterEvent, row, it) }
)

/**
 * Builds handlers for one teaser at (row, column). A video card opens the detail screen, while the
 * video icon first goes through a permission check with the cellular alert and then starts the
 * inline player at the same cell. Closing that player ends the same cell, article cards open their
 * link, gallery teasers get the empty action set, and download cards request their download URL.
 */
private fun handleTeaserEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    row: UInt,
    column: UInt
) = TeaserActions(
    videoTeaserActions = VideoTeaserActions(
        onCardClick = { onPresenterEvent(TvStagePresenterEvent.NavigateToVideoDetailScreen(it)) },
        onVideoIconClick = {
            onPresenterEvent(
                TvStagePresenterEvent.CheckPermissions(
                    VideoHelper.metaFrom(it),
                    {
                        // This start call is the callback handed to the permission check, so the
                        // presenter decides whether it runs at all.
                        actions.startVideoPlayer(row, column)
                    },
                    showCellularAlert = true
                )
            )
        },
        onVideoPlayerClose = {
            actions.endVideoPlayer(row, column)
        }
    ),
    articleTeaserActions = ArticleTeaserActions(
        onCardClick = { onPresenterEvent(TvStagePresenterEvent.LinkOut(it.link)) }
    ),
    galleryTeaserActions = GalleryTeaserActions.empty,
    downloadTeaserActions = DownloadTeaserActions(
        onCardClick = {
            onPresenterEvent(TvStagePresenterEvent.DownloadImage(it.downloadUrl))
        }
    )
)

/**
 * Teaser handlers are built per column with this block's row. The end card passes its title,
 * search id and display format straight to the content list navigation.
 */
private fun handleTeaserCollectionEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    row: UInt
) = TeaserCollectionActions(
    teaserActions = {
        handleTeaserEvents(actions, onPresenterEvent, row, it)
    },
    onEndCardClick = { title, searchId, format ->
        onPresenterEvent(TvStagePresenterEvent.NavigateToContentListScreen(title, searchId, format))
    }
)

/**
 * A video block holds a single player, so column 0 is used for starting and for ending. Card and
 * icon clicks both start it, and no showCellularAlert argument is passed, unlike the teaser and
 * stage handlers.
 */
private fun handleVideoEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    row: UInt
) = VideoContentBlockActions(
    onCardClick = {
        onPresenterEvent(
            TvStagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    actions.startVideoPlayer(row, 0u)
                }
            )
        )
    },
    onVideoIconClick = {
        onPresenterEvent(
            TvStagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    actions.startVideoPlayer(row, 0u)
                }
            )
        )
    },
    onVideoPlayerClose = {
        actions.endVideoPlayer(row, 0u)
    }
)

/**
 * Info card buttons open their link through LinkOut.
 */
private fun handleInfoCardsEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit
) = InfoCardsActions(
    onButtonClick = { onPresenterEvent(TvStagePresenterEvent.LinkOut(it)) }
)

/**
 * A tag opens a content list titled with the tag's name, searched by that tag and shown in
 * landscape format.
 */
private fun handleTagCollectionEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit
) = TagCollectionActions(
    onTagClick = {
        onPresenterEvent(TvStagePresenterEvent.NavigateToContentListScreen(
            it.name,
            SearchId.ByTag(it),
            DisplayFormat.Landscape
        ))
    }
)

/**
 * Matches the video block handlers, except that both clicks ask for the cellular alert. The caller
 * passes row 0, so the stage player is always cell (0, 0).
 */
private fun handleVideoStageEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit,
    row: UInt
) = VideoStageActions(
    onCardClick = {
        onPresenterEvent(
            TvStagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    actions.startVideoPlayer(row, 0u)
                },
                showCellularAlert = true
            )
        )
    },
    onVideoIconClick = {
        onPresenterEvent(
            TvStagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    actions.startVideoPlayer(row, 0u)
                },
                showCellularAlert = true
            )
        )
    },
    onVideoPlayerClose = {
        actions.endVideoPlayer(row, 0u)
    }
)

/**
 * The hero's video icon opens a fullscreen video after the permission check and does not start an
 * inline player. Card taps open the detail screen, and download and button taps become
 * DownloadImage and LinkOut.
 */
private fun handleHeroStageEvents(
    actions: TvStageActions,
    onPresenterEvent: (TvStagePresenterEvent) -> Unit
) = HeroStageActions(
    onCardClick = {
        onPresenterEvent(TvStagePresenterEvent.NavigateToVideoDetailScreen(it))
    },
    onVideoIconClick = {
        onPresenterEvent(
            TvStagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onPresenterEvent(TvStagePresenterEvent.OpenFullscreenVideo(it)) },
                showCellularAlert = true
            )
        )
    },
    onDownloadClick = {
        onPresenterEvent(TvStagePresenterEvent.DownloadImage(it.downloadUrl))
    },
    onButtonClick = {
        onPresenterEvent(TvStagePresenterEvent.LinkOut(it))
    }
)

/**
 * Sends a page view for a TV tab. The tab title is the dynamic page name, and the content id is
 * left empty.
 */
fun trackTvTab(title: String) {
    // The application context comes from the application instance instead of LocalContext, so this
    // can run from a plain click lambda outside composition.
    val context = FcbApplication.instance.applicationContext
    track(
        TrackingEvent.PageView(
            TrackingEnvironment(
                context,
                Tracking.PageName.Dynamic(title),
                Tracking.SitemapName.DradatecTv,
                ContentId.empty,
                Tracking.PageType.DradaTecTv,
                channel = Tracking.Channel.DradaTecTv
            )
        )
    )
}
