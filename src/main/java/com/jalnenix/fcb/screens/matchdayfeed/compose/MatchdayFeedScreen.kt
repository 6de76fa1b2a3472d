/*
 * Renders the matchday feed: a view model's UI state is collected and handed to
 * MatchdayFeedScreen, which shows a spinner while loading and otherwise picks a phone,
 * tablet-portrait or tablet-landscape layout from the theme's device category. Each layout draws a
 * league-dependent background, a stage header, the widgets chosen and ordered by getWidgetOrder, a
 * close button and a web radio bar that slides in at the bottom. Widgets maps each
 * MatchdayFeedWidget to a composable or to a WidgetViewAdapter wrapping a view. Tablet layouts
 * split the ordered widgets into two columns by fixed sets and pass each widget a state whose
 * flash table is cut down by selectFlashTableEntries. One analytics tracker is created per
 * composition and registered on the lifecycle while the content branch is shown.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.compose.matchdetail.lineup.LineupWidget
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerView
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModelResultData
import com.jalnenix.compose.matchdetail.matchday.feed.MatchdayResultsView
import com.jalnenix.compose.matchdetail.matchday.feed.StageView
import com.jalnenix.compose.matchdetail.newswidget.feed.DummyAction
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsView
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsWidgetOldMatchdayFeed
import com.jalnenix.compose.matchdetail.table.feed.FlashTableView
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.compose.matchdetail.webradio.WebRadioController
import com.jalnenix.compose.matchdetail.webradio.WebRadioType
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.FlashTable
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.Lineup
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.MatchdayResults
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.MiniTicker
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.News
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedWidget.Statistics
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayFeedRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.showSection
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.WidgetViewAdapter
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.widgets.data.League

/**
 * Creates or reuses the view model, collects its UI state and renders the screen with manual web
 * radio start and the width class of the current configuration.
 */
@Composable
fun MatchdayFeedScreenWithViewModel(matchId: String) {
    // The initializer runs only when the owner's view model store has no instance of this type
    // yet, so later recompositions reuse that instance with the matchId it was built with.
    val viewModel: MatchdayFeedViewModel = viewModel {
        MatchdayFeedViewModel(
            matchdayFeedRepository = ApiService.getMatchdayFeedRepository(),
            matchId = matchId,
        )
    }
    // Collection runs only while the lifecycle is at least STARTED, and each emitted state
    // recomposes the screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // OperationState.Running is passed, so the spinner branch of MatchdayFeedScreen is never taken
    // from this entry point.
    MatchdayFeedScreen(
        state,
        OperationState.Running,
        viewModel.actions,
        StartBehavior.ManualInteraction,
        currentWindowSizeClass.widthSizeClass,
    )
}

/**
 * Chooses between the loading spinner and a device-specific layout and owns the tracker that every
 * layout hands to its web radio.
 */
@Composable
fun MatchdayFeedScreen(
    state: MatchdayFeedUiState,
    operationState: OperationState,
    actions: MatchdayFeedActions,
    webRadioBehavior: StartBehavior,
    windowWidthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    // The league background sits on the outermost box, so it also shows behind the spinner.
    Box(modifier = modifier.leagueBackground(league = state.league)) {
        // Only Loading shows the spinner; every other operation state renders the content.
        when (operationState) {
            OperationState.Loading -> {
                CircularProgressScreen2()
            }

            else -> {
                val context = LocalContext.current
                // Remembered without keys, so the tracker is built once when this branch enters
                // composition, with the context of that moment, and kept across recompositions.
                val trackerInstance: UpscoreTracker = remember {
                    UpscoreTracker(
                        context = context,
                        loginStateRepository = ApiService.getLoginStateRepository(),
                        paywallPermissionsRepository = ApiService.getPaywallPermissionsRepository(),
                        apolloDataSource = ApiService.apolloTokenDataSource,
                    )
                }
                val lifecycleOwner = LocalLifecycleOwner.current
                // Keyed on the lifecycle owner: a new owner removes the observer from the old
                // lifecycle and adds it to the new one, and leaving the branch, for example by
                // going back to Loading, removes it.
                DisposableEffect(lifecycleOwner) {
                    lifecycleOwner.lifecycle.addObserver(trackerInstance)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(trackerInstance) }
                }
                // The when is exhaustive over DeviceCategory; landscape tablets get the eagerly
                // composed two-column variant.
                when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone -> SmartphonePortrait(
                        state,
                        actions,
                        webRadioBehavior,
                        windowWidthSizeClass,
                        tracker = trackerInstance
                    )
                    DeviceCategory.TabletPortrait -> TabletPortrait(
                        state,
                        actions,
                        webRadioBehavior,
                        windowWidthSizeClass,
                        tracker = trackerInstance
                    )
                    DeviceCategory.TabletLandscape -> TabletLandscapeNonLazy(
                        state,
                        actions,
                        webRadioBehavior,
                        windowWidthSizeClass,
                        tracker = trackerInstance
                    )
                }
            }
        }
    }
}

/**
 * One LazyColumn holds the stage as its first item and then the ordered widgets; the close button
 * and web radio are overlaid in the same box.
 */
@Composable
private fun SmartphonePortrait(
    state: MatchdayFeedUiState,
    actions: MatchdayFeedActions,
    webRadioBehavior: StartBehavior,
    windowWidthSizeClass: WindowWidthSizeClass,
    tracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    // This box gets its own league background, drawn above the one set by MatchdayFeedScreen.
    Box(modifier = modifier.leagueBackground(league = state.league)) {
        // Lets the lazy list pass its scroll deltas to a view-based nested scrolling parent that
        // hosts this composable.
        val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = available
            }
        }
        // Drawn before the list, so the list and its items paint on top of the ball image.
        if (state.league == League.CHAMPIONS_LEAGUE) {
            ChampionsLeagueBallBackground()
        }
        // Held here so the close button can read which item is first visible.
        val listState = rememberLazyListState()
        // The bottom content padding lets the last widget scroll clear of the web radio bar.
        LazyColumn(
            modifier = Modifier.nestedScroll(nestedScrollInteropConnection),
            state = listState,
            contentPadding = PaddingValues(bottom = bottomPadding),
        ) {
            // The fixed key "stage" cannot clash with the widget keys, which are enum names.
            item(key = "stage") {
                Stage(state.stage)
            }

            // Keys by enum name keep each widget's item identity when the order changes between
            // match states.
            itemsIndexed(
                getWidgetOrder(state),
                key = { _, item -> item.name },
                itemContent = { _, widget ->
                    Widgets(
                        widget = widget,
                        state = state,
                        actions = actions,
                        widthSizeClass = windowWidthSizeClass
                    )
                })
        }

        // Tinted while the stage (index 0) is the first visible item; once it scrolls away the
        // tint flag turns false and light themes switch the icon to the fixed colour.
        CloseButton(
            actions.onCloseButtonClick,
            listState.firstVisibleItemIndex == 0,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
        )

        // Declared last in the box, so the web radio is drawn above the list at the bottom edge.
        WebRadio(
            state,
            webRadioBehavior,
            tracker = tracker,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * A single vertically scrolling column: the full-width stage followed by a row of two columns of
 * widgets, all composed eagerly rather than lazily.
 */
@Composable
private fun TabletPortrait(
    state: MatchdayFeedUiState,
    actions: MatchdayFeedActions,
    webRadioBehavior: StartBehavior,
    windowWidthSizeClass: WindowWidthSizeClass,
    tracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    Box {
        if (state.league == League.CHAMPIONS_LEAGUE) {
            ChampionsLeagueBallBackground()
        }
        val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    println("FFFF: x=${available.x}, y=${available.y}")
                    return available
                }
            }
        }
        // Shared by the scrolling column and the close button's tint check.
        val scrollState = rememberScrollState()
        // Stage height in pixels from its last layout; it is 0 before the first layout, so the
        // tint check is false then.
        var stageHeight by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
                .nestedScroll(connection = nestedScrollInteropConnection)
                .verticalScroll(scrollState)
        ) {
            // With a measured stage height of 600 px the button stays tinted at scroll 300 and
            // loses the tint at scroll 700.
            Stage(state.stage, Modifier.onGloballyPositioned {
                stageHeight = it.size.height
            })

            // The caller's modifier goes on this row, not on the outer box.
            Row(modifier = modifier.leagueBackground(state.league)) {
                val widgetOrder = getWidgetOrder(state)
                // Half of the row width; the right column's fillMaxWidth then takes what remains,
                // so a 1000 dp row splits into 500 dp and 500 dp.
                Column(
                    modifier = Modifier.fillMaxWidth(.5f),
                    verticalArrangement = Arrangement.spacedBy(widgetSpacingTablet),
                ) {
                    // Filtering keeps getWidgetOrder's order inside the column, and widgets
                    // dropped for lack of data do not show up in either column.
                    widgetOrder.filter { it in portraitTabletArrangement.left }
                        .forEach {
                            Widgets(
                                it,
                                selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                                actions,
                                windowWidthSizeClass,
                                modifier = Modifier.padding(horizontal = AppTheme.spacing.side),
                            )
                        }
                    // spacedBy already places 40 dp before this spacer, so 40 + 34 dp gives the
                    // full 74 dp bottomPadding below the last widget.
                    Spacer(Modifier.height(bottomPadding - widgetSpacingTablet))
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(widgetSpacingTablet),
                ) {
                    widgetOrder.filter { it in portraitTabletArrangement.right }
                        .forEach {
                            Widgets(
                                it,
                                selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                                actions,
                                windowWidthSizeClass,
                                modifier = Modifier.padding(horizontal = AppTheme.spacing.side),
                            )
                        }
                    Spacer(Modifier.height(bottomPadding - widgetSpacingTablet))
                }
            }
        }

        // Tinted while the scroll offset is still inside the stage, using the height measured
        // above.
        CloseButton(
            onClick = actions.onCloseButtonClick,
            tint = scrollState.value < stageHeight,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium
                )
        )

        WebRadio(
            state,
            webRadioBehavior,
            tracker = tracker,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * Lazy landscape variant with two independently scrolling LazyColumns: 66% of the width with the
 * stage and left-set widgets, and the remaining width with the right-set widgets.
 */
@Composable
private fun TabletLandscape(
    state: MatchdayFeedUiState,
    actions: MatchdayFeedActions,
    webRadioBehavior: StartBehavior,
    map: Map<*, *>,
    windowWidthSizeClass: WindowWidthSizeClass,
    tracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    Box {
        if (state.league == League.CHAMPIONS_LEAGUE) {
            ChampionsLeagueBallBackground()
        }

        // align comes from the enclosing BoxScope and is applied to the caller's modifier before
        // the league background.
        Row(modifier = modifier.align(Alignment.TopCenter).leagueBackground(state.league)) {
            val widgetOrder = getWidgetOrder(state)
            LazyColumn(
                modifier = Modifier.fillMaxWidth(.66f),
                contentPadding = PaddingValues(bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(widgetSpacingTablet),
            ) {
                // Only the left column carries the stage.
                item {
                    Stage(state.stage)
                }

                // Keys are the enum constants themselves; each set holds a widget at most once, so
                // keys within a column are unique.
                items(widgetOrder.filter { it in landscapeTabletArrangement.left }, key = { it }) {
                    Widgets(
                        it,
                        selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                        actions,
                        windowWidthSizeClass,
                    )
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(widgetSpacingTablet),
            ) {
                items(widgetOrder.filter { it in landscapeTabletArrangement.right }, key = { it }) {
                    Widgets(
                        it,
                        selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                        actions,
                        windowWidthSizeClass,
                    )
                }
            }
        }

        // The tint flag is fixed at false, so the icon takes the theme's untinted colour.
        CloseButton(
            actions.onCloseButtonClick,
            false,
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
        )

        WebRadio(
            state,
            webRadioBehavior,
            tracker = tracker,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Landscape layout used by MatchdayFeedScreen: two eagerly composed columns, each with its own
 * scroll state, so they scroll independently.
 */
@Composable
private fun TabletLandscapeNonLazy(
    state: MatchdayFeedUiState,
    actions: MatchdayFeedActions,
    webRadioBehavior: StartBehavior,
    windowWidthSizeClass: WindowWidthSizeClass,
    tracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    Box {
        if (state.league == League.CHAMPIONS_LEAGUE) {
            ChampionsLeagueBallBackground()
        }
        Row(
            modifier = modifier
                .align(Alignment.TopCenter)
                .leagueBackground(state.league)
        ) {
            val widgetOrder = getWidgetOrder(state)
            // Takes 66% of the row for the stage and left-set widgets; the other column fills what
            // remains.
            Column(
                modifier = Modifier
                    .fillMaxWidth(.66f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(widgetSpacingTablet),
            ) {
                // End padding keeps the stage apart from the right column.
                Stage(
                    state.stage,
                    modifier = Modifier.padding(
                        end = AppTheme.spacing.medium
                    )
                )

                widgetOrder.filter { it in landscapeTabletArrangement.left }
                    .forEach {
                        Widgets(
                            it,
                            selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                            actions,
                            widthSizeClass = windowWidthSizeClass,
                            modifier = Modifier.padding(
                                start = AppTheme.spacing.side,
                                end = AppTheme.spacing.medium,
                            ),
                        )
                    }

                Spacer(Modifier.height(bottomPadding - widgetSpacingTablet))
            }

            // This column has no spacedBy; spacing is added by hand with spacers.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                widgetOrder.filter { it in landscapeTabletArrangement.right }
                    .forEachIndexed { index, item ->
                        if (index == 0) {
                            Spacer(Modifier.height(AppTheme.spacing.medium))
                        }
                        Widgets(
                            item,
                            selectFlashTableEntries(state, desiredEntryEnds = 2, desiredEntrySurrounding = 1),
                            actions,
                            widthSizeClass = windowWidthSizeClass,
                            modifier = Modifier.padding(
                                start = AppTheme.spacing.medium,
                                end = AppTheme.spacing.side,
                            ),
                        )
                        // Each widget is followed by 40 dp; after the last one this and the next
                        // spacer add up to exactly bottomPadding.
                        Spacer(Modifier.height(widgetSpacingTablet))
                    }
                Spacer(Modifier.height(bottomPadding - widgetSpacingTablet))
            }
        }

        // Fixed untinted close button, as in the lazy landscape variant.
        CloseButton(
            actions.onCloseButtonClick,
            false,
            Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium
                )
        )

        WebRadio(
            state,
            webRadioBehavior,
            tracker = tracker,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Slides the web radio card in from below once its response is no longer Loading and slides it out
 * again when it returns to Loading.
 */
@Composable
private fun WebRadio(
    state: MatchdayFeedUiState,
    webRadioBehavior: StartBehavior,
    tracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier
) {
    // The slide offsets work in pixels, so the dp height is converted with the current density.
    val webRadioHeightPx = LocalDensity.current.run {
        webRadioHeight.roundToPx()
    }
    // Visible for Success and Failure alike; each offset is the content height plus one bar
    // height, so at density 2 a 64 dp bar of 128 px starts 256 px lower.
    AnimatedVisibility(
        visible = state.webRadio !is Response.Loading,
        modifier = modifier,
        enter = slideInVertically(
            initialOffsetY = { it + webRadioHeightPx },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it + webRadioHeightPx }
        )
    ) {
        // Any response that is not a success yields null here.
        val data = state.webRadio.unwrapOr(null)
        WidgetViewAdapter(
            data = data,
            extra = Unit,
            modifier = Modifier
                .fillMaxWidth()
                .height(webRadioHeight)
        ) {
            // Built inside the adapter's factory with the context it supplies, the card type, a
            // fixed background colour resource, the start behaviour and the tracker, which may be
            // null.
            WebRadioController(
                context = it,
                type = WebRadioType.Card,
                backgroundColor = R.color.global_red,
                config = webRadioBehavior,
                upscoreTracker = tracker
            )
        }
    }
}

/**
 * Renders one feed widget from the shared state; the when is exhaustive over MatchdayFeedWidget
 * and passes the caller's modifier to each branch.
 */
@Composable
fun Widgets(
    widget: MatchdayFeedWidget,
    state: MatchdayFeedUiState,
    actions: MatchdayFeedActions,
    widthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    when (widget) {
        // Statistics takes the raw response and the league; getWidgetOrder never drops it for
        // missing data.
        Statistics -> StatisticsWidgetOldMatchdayFeed(
            state.statistics,
            state.league,
            modifier,
        )

        // View-based widget fed with the results only when the response is a success.
        MatchdayResults -> WidgetViewAdapter(
            data = state.matchdayResults.unwrapOr(null),
            extra = Unit,
            modifier = modifier,
        ) {
            MatchdayResultsView(context = it)
        }

        FlashTable -> {
            val data by derivedStateOf {
                state.flashTable.unwrapOr(null)
            }
            // Keeps one factory lambda instance across recompositions, so the adapter always
            // receives the same factory.
            val factory by remember { mutableStateOf<(Context) -> FlashTableView>({ FlashTableView(it) }) }

            WidgetViewAdapter(
                data = data,
                extra = Unit,
                modifier = modifier,
                factory = factory,
            )
        }

        News -> {
            // Written fully qualified because the imported LocalLifecycleOwner has the same simple
            // name.
            val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
            WidgetViewAdapter(
                data = state.news.unwrapOr(null),
                extra = DummyAction.empty,
                modifier = modifier,
            ) {
                // The fragment manager comes from the factory context; `!!` throws unless that
                // context is an AppCompatActivity.
                NewsView(
                    context = it,
                    fragmentManager = (it as? AppCompatActivity)?.supportFragmentManager!!,
                    lifeCycleOwner = lifecycleOwner
                )
            }
        }

        MiniTicker -> WidgetViewAdapter(
            data = state.miniTicker.unwrapOr(null),
            extra = Unit,
            modifier = modifier,
        ) {
            MiniTickerView(context = it)
        }

        // Lineup is a composable that receives the lineup state, the league and the lineup actions
        // directly.
        Lineup -> LineupWidget(
            state.lineup,
            state.league,
            actions.lineup,
            modifier,
        )
    }
}

/**
 * Recomputed whenever the configuration changes; a 1280 x 800 dp screen gives an Expanded width
 * class, since its width is at least 840 dp.
 */
val currentWindowSizeClass: WindowSizeClass
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    get() {
        val configuration = LocalConfiguration.current

        val width = configuration.screenWidthDp.dp
        val height = configuration.screenHeightDp.dp

        return WindowSizeClass.calculateFromSize(DpSize(width, height))
    }

@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() {
    AppTheme {
    }
}

/**
 * Decorative ball image at half alpha with no content description; placed at the box's top-start
 * because no alignment is given.
 */
@Composable
fun ChampionsLeagueBallBackground() {
    Image(
        painter = painterResource(id = R.drawable.matchday_background_img_cl),
        contentDescription = null,
        modifier = Modifier
            .padding(top = AppTheme.spacing.extraLarge, end = AppTheme.spacing.large)
            .width(550.dp),
        alpha = .5f
    )
}

/**
 * In light and custom-transparent themes the icon is white when tint is true and the fixed colour
 * otherwise; dark mode always uses white.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
    tint: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The whole image is the click target, and it has no content description.
    Image(
        painter = painterResource(id = R.drawable.ic_widgets_close),
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(
            color = when (AppTheme.colorTheme) {
                ColorTheme.LightMode, ColorTheme.CustomTransparent -> if (tint) Color.White else Color(0xFF4C4C4C)
                ColorTheme.DarkMode -> Color.White
            }
        )
    )
}

/**
 * Top-level gradient brushes built once and shared by every call of leagueBackground.
 */
private val dfbGradient = Brush.horizontalGradient(colors = listOf(Color(0xFF09C69C), Color(0xFF189972)))
private val clGradient = Brush.horizontalGradient(colors = listOf(Color(0xFF102374), Color(0xFF001F47)))

@Composable
private fun Modifier.leagueBackground(league: League) = when (league) {
    League.DFB_POKAL -> background(dfbGradient)
    League.CHAMPIONS_LEAGUE -> background(clGradient)
    else -> background(colorResource(R.color.matchdayfeed_background))
}

/**
 * Builds a data-availability map, picks the widget order for the match state, then keeps only
 * widgets whose map entry is not false; a key missing from the map looks up as null, which passes
 * the filter.
 */
private fun getWidgetOrder(state: MatchdayFeedUiState): List<MatchdayFeedWidget> = buildList {
    // MiniTicker needs a non-null success value, Lineup needs both home and away current fields
    // non-empty, News needs a non-empty match page query, and FlashTable needs live standings.
    val widgetDataAvailable = mapOf(
        MiniTicker to (state.miniTicker is Response.Success && state.miniTicker.value != null),
        Lineup to ((state.lineup.lineups is Response.Success) &&
                state.lineup.lineups.value.home.current.field.isNotEmpty() &&
                state.lineup.lineups.value.away.current.field.isNotEmpty()),
        News to (state.news is Response.Success && !state.news.value.matchPageQuery.isEmpty()),
        MatchdayResults to ((state.matchdayResults as? Response.Success)
            ?.value
            ?.otherMatchDayMatches
            ?.any { (it.match?.isOwnTeam) == false }
            ?: false),
        FlashTable to (state.flashTable is Response.Success && state.flashTable.value.liveStandings.isNotEmpty())
    )

    // Exhaustive over MatchState; the pre-match group lists no Statistics, so a live match with no
    // lineup and empty news yields MiniTicker, Statistics, MatchdayResults, FlashTable.
    val widgetOrder = when (state.matchState) {
        MatchState.Live, MatchState.Interrupted -> arrayOf(MiniTicker, Statistics, Lineup, MatchdayResults, FlashTable, News)
        MatchState.PostMatch -> arrayOf(News, MatchdayResults, FlashTable, MiniTicker, Statistics, Lineup)
        MatchState.PreMatch, MatchState.Cancelled, MatchState.Postponed, MatchState.Abandoned ->
            arrayOf(Lineup, MiniTicker, News, MatchdayResults, FlashTable)
    }

    // Widgets without a data check (Statistics) are always shown.
    widgetOrder.filter { widgetDataAvailable[it] != false }
        .forEach { add(it) }
}

private val widgetSpacing = 56.dp
/**
 * Gap between widgets in every tablet column.
 */
private val widgetSpacingTablet = 40.dp
private const val reorderAnimationDuration = 600

/**
 * Used both for the web radio slide offsets and, through bottomPadding, for the list's bottom
 * clearance.
 */
private val webRadioHeight = 64.dp
/**
 * 64 + 10 = 74 dp, so the last widget can stop 10 dp above the bar.
 */
private val bottomPadding = webRadioHeight + 10.dp

/**
 * The two sets are disjoint and together cover all six widgets, so each shown widget lands in
 * exactly one column; order still comes from getWidgetOrder.
 */
private val portraitTabletArrangement = TabletArrangement(
    left = setOf(Lineup, MatchdayResults, MiniTicker),
    right = setOf(FlashTable, News, Statistics)
)
private val landscapeTabletArrangement = TabletArrangement(
    left = setOf(FlashTable, Lineup, MiniTicker),
    right = setOf(News, MatchdayResults, Statistics)
)

/**
 * Returns a copy of the state in which only the flash table is replaced; Loading and Failure pass
 * through unchanged.
 */
private fun selectFlashTableEntries(
    state: MatchdayFeedUiState,
    desiredEntryEnds: Int,
    desiredEntrySurrounding: Int
): MatchdayFeedUiState {
    return state.copy(
        flashTable = when (state.flashTable) {
            Response.Loading -> Response.Loading
            is Response.Failure -> state.flashTable
            is Response.Success -> {
                // On success the value is copied with its live standings narrowed by showSection
                // using the given ends and surrounding counts.
                val source = state.flashTable.value
                Response.Success(
                    source.copy(
                        liveStandings = source.liveStandings.showSection(
                            ends = desiredEntryEnds,
                            surrounding = desiredEntrySurrounding,
                        )
                    )
                )
            }
        }
    )
}

/**
 * Stage header built from a StageView; data is null unless the response is a success.
 */
@Composable
private fun Stage(
    data: Response<MatchDayModelResultData, *>,
    modifier: Modifier = Modifier,
) {
    WidgetViewAdapter(
        data = data.unwrapOr(null),
        extra = Unit,
        modifier = modifier,
    ) {
        StageView(it).also {
            // Turns on nested scrolling for the view's root view at creation, so the stage can
            // take part in view-based nested scrolling.
            ViewCompat.setNestedScrollingEnabled(it.rootView, true)
        }
    }
}
