/*
 * Renders a match detail screen: a stage that collapses as the widgets below it scroll, showing
 * background image, match info, emblems, web radio or pre-match button, countdown, goals and
 * highlights, above a pager of widget tabs, with an extra widget column on tablets.
 * MatchDetailScreen resets and recomputes the file-level layout values, turns nested scroll into a
 * progress from 0 (collapsed) to 1 (expanded), and hands it through DetailScreen to Stage and
 * Emblems, which interpolate offsets, sizes and alphas from it. Apart from webRadioState these
 * values are plain vars, not Compose state, so writers must run before readers within a
 * composition. getTabsOrder, rightSideWidget and removedWidgets choose the widgets.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.matchdetail.webradio.WebRadioState
import de.dradatec.miasanmia.widgets.data.League
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.zIndex
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.stages.hero.dpToPx
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.stages.hero.pxToDp
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import timber.log.Timber
import androidx.activity.compose.LocalActivity
import androidx.annotation.OptIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.produceState
import androidx.media3.common.util.UnstableApi
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.jalnenix.compose.matchdetail.highlightstories.Highlights
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.webradio.WebRadioController
import com.jalnenix.compose.matchdetail.webradio.WebRadioType
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import com.jalnenix.fcb.screens.matchcentre.compose.components.Countdown
import com.jalnenix.fcb.screens.matchcentre.compose.components.GoalHistoryList
import com.jalnenix.fcb.screens.matchcentre.compose.components.ScrollableTabs
import com.jalnenix.fcb.screens.matchcentre.compose.components.interleave
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import de.dradatec.miasanmia.ui.contentblocks.shared.isActive
import de.dradatec.miasanmia.ui.theme.components.WidgetViewAdapter
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import com.jalnenix.compose.matchdetail.liveticker.BackToTopButton
import com.jalnenix.compose.matchdetail.liveticker.LivetickerDefaults
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.compose.matchdetail.liveticker.TickerEvent
import com.jalnenix.compose.matchdetail.liveticker.rememberBackToTopButtonState
import com.jalnenix.compose.matchdetail.liveticker.rememberLivetickerEntryState
import de.dradatec.miasanmia.tools.rememberListResponse
import com.jalnenix.compose.matchdetail.lineup.LineupWidget
import com.jalnenix.compose.matchdetail.liveticker.tickerWidget
import com.jalnenix.compose.matchdetail.matchday.MatchdayWidget
import com.jalnenix.compose.matchdetail.newswidget.NewsWidget
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsWidget
import com.jalnenix.compose.matchdetail.table.FlashTableWidget
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.Lifecycle
import de.dradatec.miasanmia.localization.FcbLocalization
import kotlinx.collections.immutable.ImmutableList
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Preview
import com.jalnenix.compose.matchdetail.liveticker.LivetickerColors
import com.jalnenix.compose.matchdetail.liveticker.LivetickerEntryState
import com.jalnenix.compose.matchdetail.liveticker.LivetickerSizes
import de.dradatec.miasanmia.ui.theme.compositionlocal.Spacing
import kotlinx.collections.immutable.PersistentList
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.jalnenix.fcb.FcbApplication
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod

/**
 * Full stage height in dp when completely expanded. It is the window width divided by aspectRatio,
 * or 565 dp when the window size is unknown, plus tabHeight and the non-phone extra height.
 * MatchDetailScreen writes it on each composition, and Stage reads it back only for
 * tablet-landscape previews.
 */
var maxHeight = 0.dp

/**
 * Collapse bounds in px. minHeightPx is minStageHeight rounded to whole pixels. maxHeightPx is
 * maxHeight rounded the same way, less a flat 180 px on tablets. The stage height in px is always
 * clamped between the two.
 */
var minHeightPx = 0f
var maxHeightPx = 0f

/**
 * Height of the tab row: 40 dp on phones and 50 dp on every other category. It is also the
 * originPosition handed to Stage and part of the tablet pager's top padding.
 */
var tabHeight = 40.dp
/**
 * Current stage height in dp, derived from the scroll offset. DetailScreen sizes the stage with it
 * and, on phones, pushes the pager down by it.
 */
internal var toolbarHeightDp = 0.dp
/**
 * Display height converted from pixels by MatchDetailScreen; resetGarbageStageValues sets it back
 * to 0 dp.
 */
internal var screenHeightDp = 0.dp
/**
 * Stage writes its hero height here while composing. DetailScreen reads it afterwards for the
 * tablet pager padding. On phones the value is 1 dp, because there the stage height comes from a
 * layout weight instead.
 */
internal var maxHeroHeight = 0.dp

/**
 * Upper width limit for the web radio, the pre-match button and the goal list on tablets, so these
 * stay narrow on wide screens.
 */
internal val tabletMaxStageContentWidth = 520.dp
/**
 * Extra stage height that becomes expandOnTabletY on tablets when highlights are shown.
 */
internal var tabletHighlightOverlapHeight = 80.dp
internal val tabletEmblemsHolderMinHeight = 80.dp
internal val tabletEmblemsLogoMinHeight = 70.dp
/**
 * Equals tabletHighlightOverlapHeight on a tablet with highlights, else 0 dp. DetailScreen adds it
 * to the stage height.
 */
internal var expandOnTabletY = 0.dp
/**
 * Becomes 15 dp once Stage sees a non-phone device, and is added to the final emblems offset.
 */
internal var tabletPadding = 0.dp

/**
 * Scale factors applied through graphicsLayer to the emblems, to the countdown, and to the goal
 * list, web radio and pre-match button. Stage raises them on non-phone devices and lowers the
 * emblems and goal list values on tiny screens. Because they scale around the layer centre, they
 * do not change the layout size.
 */
internal var tabletScalingEmblems = 1f
internal var tabletScalingCountdown = 1f
internal var tabletScalingGoalHistory = 1f

internal var tabletPaddingWebRadio = 80.dp
/**
 * Extra countdown offset: 30 dp on tablets and 0 dp on phones, chosen in MatchDetailScreen.
 */
internal var tabletPaddingCountdown = 0.dp
/**
 * Extra goal list offset. MatchDetailScreen sets it to 80 dp on tablets and 20 dp on phones.
 */
internal var tabletPaddingGoalHistory = 80.dp

/**
 * Scroll range in px, maxHeightPx - minHeightPx. The nested scroll offset is clamped to it, and
 * progress is the remaining height divided by it.
 */
var deltaHeight = 0f

/**
 * Backed by mutableStateOf, so unlike the plain vars here a write recomposes whatever reads it.
 * resetGarbageStageValues leaves it untouched.
 */
var webRadioState by mutableStateOf(WebRadioState.Paused)
/**
 * True when the screen is at most 360 dp wide. Tiny screens get smaller scales and shorter offsets
 * throughout the stage.
 */
internal var isTiny = false

/**
 * Width-to-height ratio of the expanded stage. maxHeight is the window width divided by it, so 3/4
 * on a 1080 px wide window gives 1440 px.
 */
var aspectRatio: Float = 9 / 16f

/*
* Minimum height for a stage.
* */
var minStageHeight: Dp = 120.dp

/**
 * Set to 1.35 on tablets and 0.75 on tiny screens, otherwise kept at 1.
 */
internal var scaleFactor = 1f

/**
 * highlightsPresent means highlight entries exist and the match is not pre-match. webRadioPresent
 * means the web radio is online for this match and the match is focused. MatchDetailScreen
 * recomputes both, and Stage reads them.
 */
var highlightsPresent = false
var webRadioPresent = false
/**
 * Emblem holder height, logo size and start offset used when the stage is collapsed. Stage
 * switches them to the tablet values on non-phone devices, where the start offset becomes -10 dp.
 */
internal var emblemsMinHeight = 50.dp
internal var emblemsMinLogoHeight = 40.dp
internal var emblemsStartPadding = 25.dp

/**
 * Top offset of the emblems, also added into the countdown and goal list offsets.
 * MatchDetailScreen chooses 40 dp or 10 dp.
 */
var emblemsTopPadding = 40.dp
/**
 * Extra goal list offset chosen in MatchDetailScreen from web radio presence and match state: 30,
 * 10 or 0 dp.
 */
var goalHistoryTopPadding = 0.dp

/**
 * Where the web radio or pre-match button ends up when the stage is fully expanded. Stage picks it
 * from the match state and goal count, and the countdown is placed halfway towards it.
 */
var webRadioEndPosition = 390.dp

/**
 * Column count of the news grid: two on tablets, one on phones.
 */
var newsGridCells: GridCells.Fixed = GridCells.Fixed(1)

internal var isTablet: Boolean = false

/**
 * League last written by MatchDetailScreen from the UI state. It is read through bundesliga for
 * the widgets, the tab colours, the ticker colours and the screen background.
 */
private var league = League.BUNDESLIGA

/**
 * Reads league on each access, so it follows the latest assignment.
 */
private val bundesliga get() = league

/**
 * True before kick-off when there is no web radio and cancellationReason is non-empty. Stage then
 * shows the pre-match button where the web radio would be.
 */
internal var prematchButtonPresent = false

/**
 * Lowest progress a tablet stage may report, 0.18 after a reset. Phones use 0, so they can
 * collapse fully.
 */
internal var scrollStopValue = 0.18f

/**
 * Added to the match info and emblem offsets: 30 dp before kick-off and 15 dp otherwise.
 */
var matchInfoExtraTopPadding: Dp = 0.dp

/**
 * Countdown target offset in dp. fCountdownStartPadding and fCountdownStopPadding are the
 * countdown's start and stop offsets in px, converted by MatchDetailScreen with the current
 * density.
 */
internal var countDownTopPadding = 320.dp
var fCountdownStartPadding = 30f
var fCountdownStopPadding = 0f

/**
 * Multiplies the tab text size; 1.25 on tablets and 1.0 otherwise.
 */
internal var tabTextScaleFactor = 1.0f



/**
 * Lays out one stage and a HorizontalPager of widget tabs in a Box, both using the same tab order.
 * The stage is scrolled vertically and sized to toolbarHeightDp plus expandOnTabletY. Several
 * arguments continue under other names: stageLabel becomes Stage's prematchMusicUrl and Widgets'
 * matchdayKey, highlightsLabel becomes prematchButtonUrl, webradioLabel becomes the highlights
 * title, widgetLabel becomes the widgets' contentKey, and index becomes the hero image width and
 * the ticker setting.
 */
@Composable
internal fun DetailScreen(
    modifier: Modifier,
    state: MatchDetailUiState,
    actions: MatchDetailActions,
    progress: () -> Float,
    compositionOffset: Float,
    isTabletStage: Boolean,
    stageLabel: String?,
    highlightsLabel: String?,
    webradioLabel: String?,
    widgetLabel: String?,
    videoPlayerConfig: VideoPlayerConfig,
    startBehavior: StartBehavior,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    upscoreTracker: UpscoreTracker? = null,
    index: Int,
) {
    Box(modifier = modifier) {
        // Tabs in display order for this device. Widgets without content are already filtered out,
        // so the selected tab may be missing from this list.
        val tabsOrder = state.getTabsOrder(AppTheme.deviceCategory)
        // Position of the selected tab, or null when it was removed or nothing is selected yet.
        val selectedTabIndex = tabsOrder.indexOfOrNull(state.selectedTab)
        // Starts on the selected tab, or on page 0 when there is none. The page count lambda reads
        // tabsOrder, so the pager follows tabs being added or removed.
        val pagerState = rememberPagerState(initialPage = selectedTabIndex ?: 0) { tabsOrder.size }
        // Page the pager is moving to or resting on, mapped back to a widget; null if the page
        // count shrank below it.
        val targetTab = tabsOrder.getOrNull(pagerState.targetPage)
        // Runs whenever the tab list changes. If the selected tab is gone, or none is selected
        // (contains(null) is false), the first tab is selected; an empty list selects nothing.
        // Otherwise the pager is moved back onto the selected tab.
        LaunchedEffect(tabsOrder) {
            when {
                tabsOrder.contains(state.selectedTab).not() ->
                    tabsOrder.getOrNull(0)?.let { actions.onChipClick(it) }

                state.selectedTab != targetTab ->
                    selectedTabIndex?.let { pagerState.animateScrollToPage(it) }
            }
        }

        // A swipe changes the target page. It is reported as a chip click only while the pager is
        // really scrolling, so the animated scrolls started by the other two effects are not sent
        // back as selections.
        LaunchedEffect(targetTab) {
            if (state.selectedTab != targetTab && pagerState.isScrollInProgress) {
                targetTab?.let { actions.onChipClick(it) }
            }
        }

        // A tab picked from the chips scrolls the pager to it. While a swipe is already moving the
        // pager it is left alone, and the swipe's own effect decides the selection.
        LaunchedEffect(state.selectedTab) {
            if (state.selectedTab != targetTab && pagerState.isScrollInProgress.not()) {
                selectedTabIndex?.let { pagerState.animateScrollToPage(it) }
            }
        }

        // Logo of the opponent: the first team that is not FCB
        val stage = state.stage
        // Null when the stage is not a success or both teams are FCB. Stage then falls back to
        // ImageSource.empty for the highlights logo.
        val logo = if (stage is Response.Success) {
            val value = stage.value
            value.home.logo.takeIf { value.home.team != Team.FCB }
                ?: value.away.logo.takeIf { value.away.team != Team.FCB }
        } else {
            null
        }

        // Stage is composed before the pager, so the maxHeroHeight and tablet values it writes are
        // already set when the pager padding below is computed.
        Stage(
            stage = state.stage,
            highlights = state.highlights,
            webRadio = state.webRadio,
            priority = state.priority,
            startBehavior = startBehavior,
            highlightsImage = logo,
            prematchMusicUrl = stageLabel,
            prematchButtonUrl = highlightsLabel,
            highlightVideoDashUrl = webradioLabel,
            selectedTab = state.selectedTab ?: MatchDetailWidget.News,
            tabs = tabsOrder,
            originPosition = tabHeight,
            switchTab = actions.onChipClick,
            progress = progress,
            maxHeight = compositionOffset.dp,
            heroWidth = index,
            isPlayerStats = isTabletStage,
            onPreMatchButtonClick = actions.onPreMatchButtonClick,
            upscoreTracker = upscoreTracker,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .height(
                    toolbarHeightDp + expandOnTabletY
                ),
        )

        HorizontalPager(
            state = pagerState,
            modifier = if (isTablet) {
                // On tablets the pager starts below the stage, whose height follows the progress
                val paddingTop = maxHeroHeight * progress().coerceAtLeast(0.25f) + tabHeight + AppTheme.spacing.large * progress()
                // Lower bound: the collapsed stage height plus the scaled tab height and 14 dp. At
                // progress 0 on a tablet it is 10 + 170 + 4 = 184 dp, so the 185 dp above wins.
                val paddingTopBottomHalf = 10.dp + minStageHeight + 4.dp + tabHeight * progress()
                val finalPaddingTop = paddingTop.coerceAtLeast(paddingTopBottomHalf)
                // zIndex 100 draws the pager above the stage on tablets.
                Modifier
                    .clipToBounds()
                    .padding(top = finalPaddingTop)
                    .zIndex(100f)
            } else {
                // On phones the pager is pushed down by the current stage height. zIndex -1 draws
                // it behind the stage, so the stage covers it while resizing.
                Modifier
                    .clipToBounds()
                    .padding(top = toolbarHeightDp + AppTheme.spacing.extraSmall)
                    .zIndex(-1f)
            }.fillMaxHeight(),
            verticalAlignment = Alignment.Top
        ) { page ->
            Widgets(
                widget = tabsOrder[page],
                state = state,
                videoConfig = videoPlayerConfig,
                contentKey = widgetLabel,
                paywalls = permissions,
                socialConfig = socialEmbedConfig,
                matchdayKey = stageLabel,
                tickerSetting = index,
                actions = actions,
                index = WindowWidthSizeClass.Compact,
                modifier = Modifier.fillMaxWidth().zIndex(100f)
            )
        }
    }
}


// Home and away logos with their names, and the score or kick-off text between them;
// sizes, spacing and colours follow the collapse progress.
@Composable
fun Emblems(
    matchState: StageMatchState,
    home: StageTeam,
    away: StageTeam,
    startLogoSize: Dp,
    finished: Boolean,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    // Gap between logo and name, and the column spacing when collapsed. finished widens the logo
    // columns by 50 dp when expanded; Stage passes isTablet for it.
    val emblemsStartSpacing = 10.dp
    val extendedSpacing = if (finished) 50.dp else 0.dp

    // Team names fade in only over the progress window 0.8 to 0.9. Each target here is animated
    // again, so sudden jumps in progress ease out.
    val logoTextAlphaProvider by animateFloatAsState(
        targetValue = lerp(0f, 1f, 0.8f, 0.9f, progress()),
        label = "logoTextAlpha"
    )
    // The logo column base width grows from 40 dp towards 80 dp plus the finished extra, over
    // progress 0 to 0.8. Both logo columns add 25 dp to it.
    val logoWeightProvider by animateDpAsState(
        targetValue = lerp(40.dp, 80.dp + extendedSpacing, 0f, 0.8f, progress()),
        label = "logoColumnWidth"
    )
    // The logo grows linearly from startLogoSize to 70 dp; with 40 dp at progress 0.5 it is 55 dp.
    val logoSizeProvider by animateDpAsState(
        targetValue = lerp(startLogoSize, 70.dp, progress()),
        label = "logoSize"
    )
    // Logos drop 6 dp when collapsed and sit flush at full expansion.
    val logoOffsetProvider by animateDpAsState(
        targetValue = lerp(6.dp, 0.dp, progress()),
        label = "logoTopPadding"
    )

    // Score column width runs from 70 dp collapsed to 130 dp expanded, so 100 dp at progress 0.5.
    val scoreWeightProvider by animateDpAsState(
        targetValue = lerp(70.dp, 130.dp, progress()),
        label = "logoTopPadding"
    )

    // nameWithMaxChars(14) is tried first; when it gives null, shortName is used.
    val homeNameProvider = (home.nameWithMaxChars(14) ?: home.shortName)
    val awayNameProvider = (away.nameWithMaxChars(14) ?: away.shortName)

    val textColor = Color.White
    val textStyle = TextStyle(color = textColor)

    // Before kick-off the date replaces VS only while progress is below 0.5.
    val preMatch = (matchState is StageMatchState.PreMatch) && progress() < 0.5f
    // A successful kickoff shows dd.MM.yyyy HH:mm, or an empty string when its value is null. An
    // error carries a date range, shown as start - end. Live, interrupted and finished matches
    // show home : away, such as 2 : 1.
    val scoreText = when (matchState) {
        is StageMatchState.PreMatch -> if (preMatch) {
            when (val kickoff = matchState.matchKickoff) {
                is Ok -> kickoff.value?.let { getShortDate(it) }.orEmpty()
                is Err -> "${getDate(kickoff.error.start)} - ${getDate(kickoff.error.endInclusive)}"
            }
        } else {
            "VS"
        }

        is StageMatchState.Live,
        is StageMatchState.Interrupted,
        is StageMatchState.PostMatch -> "${home.score} : ${away.score}"

        is StageMatchState.Abandoned,
        is StageMatchState.Cancelled,
        is StageMatchState.Postponed -> "VS"
    }

    // Live scores are red when collapsed and turn white while expanding. The change happens within
    // progress 0.25 to 0.35 when finished is true, else within 0 to 0.1.
    val scoreTextColor = when (matchState) {
        is StageMatchState.Live -> {
            if (finished) {
                lerp(AppColor.globalRed, Color.White, 0.25f, 0.35f, progress())
            } else {
                lerp(AppColor.globalRed, Color.White, 0f, 0.1f, progress())
            }
        }

        else -> Color.White
    }

    // Date text scales from 12 to 20 sp, score text from 18 to 36 sp. At progress 0.5 the score is
    // 27 sp.
    val scoreTextSizeProvider = if (preMatch) {
        lerp(12.sp, 20.sp, progress())
    } else {
        lerp(18.sp, 36.sp, progress())
    }

    // Column spacing shrinks from 10 dp to 0 dp as the stage expands.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = lerp(emblemsStartSpacing, 0.dp, progress())
        ),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.width(logoWeightProvider + 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is requested at the current logo size in px. Previews show the fcb_logo
            // drawable as a placeholder.
            AsyncImage(
                model = rememberOptimizedUrl(
                    home.logo,
                    TransformationPreset.Original,
                    dpToPx(logoSizeProvider).toInt()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = logoOffsetProvider)
                    .size(logoSizeProvider),
                placeholder = if (AppTheme.isPreview) painterResource(R.drawable.fcb_logo) else null
            )
            Spacer(modifier = Modifier.height(emblemsStartSpacing))
            Text(
                modifier = Modifier
                    .graphicsLayer(
                        alpha = logoTextAlphaProvider,
                    )
                    .fillMaxWidth(),
                text = homeNameProvider.uppercase(),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = textStyle,
            )
        }
        // The score column moves 0 to 30 dp down, and its vertical bias goes from centre (0) to
        // top (-1) as progress rises.
        Column(
            modifier = Modifier
                .padding(top = lerp(0.dp, 30.dp, progress()))
                .align(BiasAlignment.Vertical(lerp(0f, -1f, progress())))
                .width(scoreWeightProvider),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .widthIn(min = 70.dp),
                text = scoreText,
                textAlign = TextAlign.Center,
                color = scoreTextColor,
                fontSize = scoreTextSizeProvider,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
            )
        }
        Column(
            modifier = Modifier.width(logoWeightProvider + 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = rememberOptimizedUrl(
                    away.logo,
                    TransformationPreset.Original,
                    dpToPx(logoSizeProvider).toInt()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = logoOffsetProvider)
                    .size(logoSizeProvider),
                placeholder = if (AppTheme.isPreview) painterResource(R.drawable.fcb_logo) else null
            )
            Spacer(modifier = Modifier.height(emblemsStartSpacing))
            Text(
                modifier = Modifier
                    .graphicsLayer(
                        alpha = logoTextAlphaProvider,
                    )
                    .fillMaxWidth(),
                text = awayNameProvider.uppercase(),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = textStyle,
            )
        }
    }
}
































/**
 * Shows a spinner while loading. Otherwise it recomputes every file-level layout value from state,
 * device and window, turns nested scroll into collapse progress, and lays out either one
 * DetailScreen (phones) or a DetailScreen at 66% width beside a right-side widget column
 * (tablets). goalsForHome is used only as the progress in inspection mode, and several string
 * arguments are passed on positionally under different names.
 */
@Composable
fun MatchDetailScreen(
	state: MatchDetailUiState,
	actions: MatchDetailActions,
	matchId: MatchId,
	leagueName: String?,
	goalsForHome: Float,
	cancellationReason: String?,
	focusedMatchId: String?,
	pageTitle: String?,
	videoPlayerConfig: VideoPlayerConfig,
	showWebRadioBanner: StartBehavior,
	displayWidgets: Set<ContentPaywall>,
	socialEmbedConfig: SocialEmbedConfig,
	upscoreTracker: UpscoreTracker?,
) {
    // Returns before the reset below, so the layout values keep their previous contents while
    // loading.
    if (state.operationState == OperationState.Loading) {
        CircularProgressScreen2()
        return
    }

    // Reset variables when the Composable is re-created
    resetGarbageStageValues()

    // Set to true on the first orientation change and not cleared here. It reaches Stage as
    // tabAnimationsLocked, through DetailScreen's isTabletStage.
    var requestMainDetailScreenReorganization by remember { mutableStateOf(false) }

    OrientationChangeListener {
        Timber.d("Matchdetailscreen -> Device orientation changed to $it")
        requestMainDetailScreenReorganization = true
    }

    // Physical display height in pixels converted to dp.
    screenHeightDp = pxToDp(LocalContext.current.resources.displayMetrics.heightPixels)
	val screenWidth = LocalConfiguration.current.screenWidthDp

	// Tablets get larger scale factors; phones keep the reset values of 1.0.
	if (AppTheme.deviceCategory.isTablet) {
		isTablet = true
		scaleFactor = 1.35f
		tabTextScaleFactor = 1.25f
	}

	// A 360 dp wide phone counts as tiny and 361 dp does not. The 320 dp small-phone preview is
	// tiny.
	isTiny = screenWidth <= 360

	// Before kick-off this is false even when highlight entries exist.
	highlightsPresent = state.matchState != MatchState.PreMatch && !state.highlights.unwrapOr(null).isNullOrEmpty()

	// Unlike highlightsPresent this does not depend on the match state
	val highlightsAvailable = !state.highlights.unwrapOr(null).isNullOrEmpty()

    // Shown only when the web radio data loaded, is online, belongs to this match, and the match
    // is focused. Any other response yields false.
    webRadioPresent = run {
        val webRadioConfig = state.webRadio
        if (webRadioConfig is Response.Success) {
            webRadioConfig.value.online
                && webRadioConfig.value.matchId == matchId
                && state.priority == MatchPriority.Focused
        } else
            false
    }

    // A null or empty cancellationReason gives false. The same string reaches Stage as
    // prematchButtonUrl and is what the button sends on click, so the button appears only with a
    // value to send.
    prematchButtonPresent = state.matchState == MatchState.PreMatch && !webRadioPresent
        && cancellationReason?.isNotEmpty() ?: false

	// Adds the highlight overlap height to the stage only on tablets with highlights.
	expandOnTabletY = if (isTablet && highlightsPresent) tabletHighlightOverlapHeight else 0.dp

	// Collapsed stage height: 120 dp on phones and 170 dp on tablets.
	minStageHeight = if (!isTablet) 120.dp else 170.dp

	// Resolves to 40 dp when there is no web radio and the match is not pre-match, or before
	// kick-off on a phone. Every other case gets 10 dp.
	emblemsTopPadding =
		if (!webRadioPresent && state.matchState != MatchState.PreMatch) {
			40.dp
		} else if (state.matchState == MatchState.PreMatch && !isTablet) {
			40.dp
		} else if (isTablet && state.matchState == MatchState.PreMatch) {
			10.dp
		} else {
			10.dp
		}

	// Phones get 20 dp here, overriding the 80 dp reset value.
	tabletPaddingGoalHistory = when (isTablet) {
		false -> 20.dp
		true -> 80.dp
	}

	// 30 dp without web radio outside pre-match, 10 dp with web radio in live or finished matches,
	// otherwise 0 dp. Tiny screens force 0 dp further down.
	goalHistoryTopPadding =
		if (!webRadioPresent && state.matchState != MatchState.PreMatch) 30.dp
		else if (webRadioPresent && state.matchState == MatchState.Live) 10.dp
		else if (webRadioPresent && state.matchState == MatchState.PostMatch) 10.dp
		else 0.dp

	// Pre-match gets twice the extra top padding of every other state.
	matchInfoExtraTopPadding = when (state.matchState) {
		MatchState.PreMatch -> 30.dp
		else -> 15.dp
	}

	// Three outcomes. 280 dp before kick-off without web radio on a normal screen. 230 dp for that
	// same case on a tiny screen. 250 dp in every other case, for example a pre-match with web
	// radio, a live match, or a tiny screen with web radio.
	countDownTopPadding = when {
		!webRadioPresent && state.matchState == MatchState.PreMatch && !isTiny -> 280.dp
		!webRadioPresent && !prematchButtonPresent || state.matchState != MatchState.PreMatch || isTiny ->
			if (!webRadioPresent && state.matchState == MatchState.PreMatch && isTiny) 230.dp else 250.dp
		else -> 250.dp
	}

	// Converted with the current density. At density 2.75 these are 82.5 px and, for a 280 dp top
	// padding, 770 px.
	fCountdownStartPadding = with(LocalDensity.current) { 30F.dp.toPx() }
	fCountdownStopPadding = with(LocalDensity.current) { countDownTopPadding.toPx() }

	// Only tablets push the countdown down by an extra 30 dp.
	tabletPaddingCountdown = when (isTablet) {
		false -> 0.dp
		true -> 30.dp
	}

	// Runs after goalHistoryTopPadding and the tablet scale were chosen, so on tiny screens these
	// values take precedence.
	if (isTiny) {
		scaleFactor = 0.75f
		goalHistoryTopPadding = 0.dp
	}

	// Every category other than phone gets two news columns.
	newsGridCells = when (AppTheme.deviceCategory) {
		DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> {
			GridCells.Fixed(2)
		}
		DeviceCategory.Phone -> {
			GridCells.Fixed(1)
		}
		else -> {
			GridCells.Fixed(2)
		}
	}

	val stage = state.stage
	// Stage proportions by state: 3:4 before, or without, a played match; 5:8 for live,
	// interrupted or finished matches; 0.5625 (9:16) when the stage has not loaded.
	aspectRatio = if (stage is Response.Success) {
		when (stage.value.stageMatchState) {
			is StageMatchState.PreMatch,
			is StageMatchState.Cancelled,
			is StageMatchState.Abandoned,
			is StageMatchState.Postponed,
			-> 3f / 4f
			is StageMatchState.Live,
			is StageMatchState.Interrupted,
			is StageMatchState.PostMatch,
			-> {
				5f / 8f
			}
		}
	} else {
		0.5625f
	}

	// Without shown highlights the stage is always 3:4, so 5:8 applies only to started or finished
	// matches that have highlights.
	if (!highlightsPresent)
		aspectRatio = 3f / 4f

	// Phones may collapse to progress 0; other categories keep 0.18 from the reset.
	scrollStopValue = if (AppTheme.deviceCategory == DeviceCategory.Phone) 0.0f else scrollStopValue

	val deviceCategory = AppTheme.deviceCategory
	scrollStopValue = if (deviceCategory == DeviceCategory.Phone) 0.0f else scrollStopValue

	// Tablets get a taller tab row.
	tabHeight = when (deviceCategory) {
        DeviceCategory.Phone -> 40.dp
        else -> 50.dp
    }

	// Non-phone categories add 70 dp to the expanded height.
	val scrollableExtraHeight = when (deviceCategory) {
        DeviceCategory.Phone -> 0.dp
        else -> 70.dp
    }

	// Window width divided by aspectRatio gives the expanded height in px. It is null when
	// rememberWindowBounds returns null.
	val height = when (deviceCategory) {
		DeviceCategory.Phone -> rememberWindowBounds()?.let { it.width / aspectRatio }
		else -> rememberWindowBounds()?.let { it.width / aspectRatio }
	}

	val density = LocalDensity.current
	// Example: a 1080 px wide phone at 3:4 gives 1440 px, about 523.6 dp at density 2.75, plus 40
	// dp of tabs = 563.6 dp. Without window bounds the base is 565 dp.
	maxHeight = (height?.let { with(density) { it.toDp() } }
		?: 565.dp) + tabHeight + scrollableExtraHeight

	// Focused pre-match phone stages with highlight entries get 100 dp more. highlightsAvailable
	// is used here because highlightsPresent is always false before kick-off.
	state.stage.unwrapOr(null)?.let {
		if (!isTablet && highlightsAvailable && it.stageMatchState is StageMatchState.PreMatch && state.priority == MatchPriority.Focused)
			maxHeight = maxHeight + 100.dp
	}

	// Both bounds are rounded to whole pixels first.
	minHeightPx = with(LocalDensity.current) { minStageHeight.roundToPx() }.toFloat()
	maxHeightPx = with(LocalDensity.current) { maxHeight.roundToPx() }.toFloat()
	if (isTablet) {
		// Tablets subtract a flat 180 px, not dp, from the expanded height.
		maxHeightPx -= 180f
	}
	// Can be zero or negative if the bounds meet or cross; the scroll clamp below then uses 0.
	deltaHeight = maxHeightPx - minHeightPx

	// How far the stage has been collapsed by scrolling, in px
	var scrollState by rememberSaveable { mutableFloatStateOf(0.0f) }
	// The stage shrinks as the scroll offset grows, clamped to the collapse range. With
	// maxHeightPx 1500, minHeightPx 330 and an offset of 585 it is 915 px.
	val toolbarHeightPx = (maxHeightPx - scrollState).coerceIn(minHeightPx, maxHeightPx)

	toolbarHeightDp = with(LocalDensity.current) { toolbarHeightPx.toDp() }

	// 1 when fully expanded and 0 when collapsed. In the example above, (915 - 330) / 1170 = 0.5.
	var progress = when (LocalInspectionMode.current) {
		// Preview override progress
		true -> goalsForHome
		false -> (toolbarHeightPx - minHeightPx) / deltaHeight
	}
	// Tablets never report progress below scrollStopValue. Progress-driven sizes and fades stop
	// there, while toolbarHeightPx still follows the offset.
	if (isTablet) {
		progress = progress.coerceAtLeast(scrollStopValue)
	}

	// Recreated when deltaHeight changes, so the clamp uses the current range. It consumes
	// nothing, so the child list also receives the whole scroll.
	val nestedScrollConnection = remember(deltaHeight) {
		object : NestedScrollConnection {
			override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
				// Upward drags arrive as negative y and raise the offset: starting from 0, a drag
				// of -100 px gives 100 px of collapse. The range is 0 to deltaHeight, or 0 to 0
				// when deltaHeight is negative.
				scrollState = (scrollState - available.y).coerceIn(0f, maxOf(deltaHeight, 0f))
				return Offset.Zero
			}
		}
	}

	// Bundesliga is used when the league is not loaded. This must run before bundesliga is read
	// below and in the children.
	league = state.league.unwrapOr(League.BUNDESLIGA)

	// League background
	val modifier =
		when (bundesliga) {
			// Champions League uses a colour resource and DFB Pokal a fixed green. The background
			// is applied before fillMaxSize, so it covers the whole screen.
			League.CHAMPIONS_LEAGUE -> Modifier.background(colorResource(id = R.color.darkmode_champions_league))
			League.DFB_POKAL -> Modifier.background(Color(0xFF41B983))
			else -> {
				// Other leagues have no league background
				Modifier
			}
		}.fillMaxSize()
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart,
	) {
		// First child of the Box, so the Champions League ball image is drawn behind the screen
		// content.
		if (bundesliga == League.CHAMPIONS_LEAGUE) {
			ChampionsLeagueBallBackground()
		}
		// For Side by side
		when (AppTheme.deviceCategory) {
			// Every Tablet device will be treated as side-by-side horizontal mode
			DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> {
				//Side by side
				Row(
					modifier = Modifier.fillMaxSize(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
				) {
					// The width falls back to 2000 when window bounds are unknown. 66% of it
					// (1320) goes to DetailScreen as index, which becomes the hero image width,
					// and a third (666) goes to LazyWidgets.
					val screenWidth = rememberWindowBounds()?.width ?: 2000
					val scaledToHalfWidth = (screenWidth * 0.66f).toInt()
					// Positional arguments: 1f is compositionOffset and the orientation flag is
					// isTabletStage. leagueName, cancellationReason, pageTitle and focusedMatchId
					// fill stageLabel, highlightsLabel, webradioLabel and widgetLabel.
					DetailScreen(
						Modifier
							.nestedScroll(connection = nestedScrollConnection)
							.fillMaxWidth(0.66f),
						state,
						actions,
						{ progress },
						1f,
						requestMainDetailScreenReorganization,
						leagueName,
						cancellationReason,
						pageTitle,
						focusedMatchId,
						videoPlayerConfig,
						showWebRadioBanner,
						displayWidgets,
						socialEmbedConfig,
						upscoreTracker,
						scaledToHalfWidth,
					)

					// At most one widget, chosen by match state and filtered for content.
					val rightOfLandscape = state.rightSideWidget

					// Empty when the right-side widget was removed for lack of content; a
					// localized notice is shown instead.
					if (rightOfLandscape.isEmpty()) {
						Column(
							modifier = Modifier,
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start,
						) {
                            Spacer(modifier = Modifier.height(100.dp))
							Text(
								modifier = Modifier
									.fillMaxWidth()
									.wrapContentWidth(),
								text = "matchdetail_no_data_landscape_right".localize("Keine Daten"),
								color = AppTheme.appColors.defaultText,
							)
						}
					} else {
						// focusedMatchId fills title and leagueName fills subtitle. LazyWidgets
						// forwards title as the news and ticker key and subtitle as the matchday
						// section title.
						LazyWidgets(
							rightOfLandscape,
							state,
							videoPlayerConfig,
							focusedMatchId,
							displayWidgets,
							socialEmbedConfig,
							leagueName,
							(screenWidth / 3),
							actions,
							WindowWidthSizeClass.Compact,
							Modifier.fillMaxWidth(),
						)

						// Runs again each time the right-side widget list changes.
						LaunchedEffect(rightOfLandscape) {
							notifyRightLaneAppear(actions, rightOfLandscape)
						}
					}
				}
			}
			else -> {
                // Phones get one full-size DetailScreen, with 0f as compositionOffset and the full
                // window width (1000 when unknown) as index.
                val screenWidth = rememberWindowBounds()?.width ?: 1000
				DetailScreen(
					Modifier
						.fillMaxSize()
						.nestedScroll(connection = nestedScrollConnection),
					state,
					actions,
					{ progress },
					0f,
					requestMainDetailScreenReorganization,
					leagueName,
					cancellationReason,
					pageTitle,
					focusedMatchId,
					videoPlayerConfig,
					showWebRadioBanner,
					displayWidgets,
					socialEmbedConfig,
					upscoreTracker,
					screenWidth,
				)
			}
		}
	}
}



/**
 * Builds the collapsible stage. A background image box holds match info, emblems, the web radio or
 * pre-match button, the countdown, the goal list and highlights; it is followed by the tab row and
 * the goals bottom sheet. Each element appears only above its own progress threshold and is placed
 * with a graphicsLayer translation interpolated from progress and eased with animate*AsState. It
 * reads and writes the file-level layout values, so it relies on MatchDetailScreen having
 * recomputed them first.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod", "MagicNumber", "CognitiveComplexMethod")
@Composable
@OptIn(UnstableApi::class)
fun Stage(
    stage: Response<MatchDetailStage, Any>,
    highlights: Response<List<HighlightsTickerEntry>, Any>,
    webRadio: Response<WebradioData, Any>,
    priority: MatchPriority,
    startBehavior: StartBehavior,
    highlightsImage: ImageSource?,
    prematchMusicUrl: String?,
    prematchButtonUrl: String?,
    highlightVideoDashUrl: String?,
    selectedTab: MatchDetailWidget,
    tabs: List<MatchDetailWidget>,
    originPosition: Dp,
    switchTab: (MatchDetailWidget) -> Unit,
    progress: () -> Float,
    maxHeight: Dp,
    heroWidth: Int,
    isPlayerStats: Boolean,
    onPreMatchButtonClick: (String) -> Unit,
    upscoreTracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // progress() is read once per composition, and every offset below is derived from this
        // single value.
        val animatedProgress = progress()
        val stage = stage.unwrapOr(fallback = null)
        // The goals sheet starts hidden; clicking an expandable goal list opens it fully.
        val sheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)

        val goals = stage?.home?.goals.orEmpty()
        val awayGoals = stage?.away?.goals.orEmpty()
        val deviceCategory = AppTheme.deviceCategory

        // True when neither side has goals. goalsCnt is the total, so 2 + 1 goals give 3.
        val matchNoGoals = interleave(goals, awayGoals).isEmpty()
        val goalsCnt = goals.size + awayGoals.size
        val matchState = stage?.stageMatchState?.asMatchState
        // True when highlight entries loaded and are non-empty, whatever the match state.
        val isHighlights = highlights.unwrapOr(null).isNullOrEmpty().not()
        // Hero height target: 1 dp on phones; 680 dp for a pre-match with highlights; 540 dp
        // without highlights; 615 dp otherwise. Tablet-landscape previews reuse the global
        // maxHeight.
        val maxHeroHeight = when {
            LocalInspectionMode.current && isTablet && deviceCategory == DeviceCategory.TabletLandscape -> {
                com.jalnenix.fcb.screens.matchcentre.compose.maxHeight
            }

            deviceCategory == DeviceCategory.Phone -> 1.dp

            else -> {
                when {
                    isHighlights && matchState == MatchState.PreMatch -> 680.dp

                    isTablet && !isHighlights && matchState == MatchState.PreMatch -> 540.dp

                    isTablet && !isHighlights && matchNoGoals -> 540.dp

                    !isHighlights -> 540.dp

                    else -> 615.dp
                }
            }
        }

        // Published for DetailScreen's tablet pager padding, which is computed after this call.
        com.jalnenix.fcb.screens.matchcentre.compose.maxHeroHeight = maxHeroHeight

        // Tablets size the box to hero height × progress + 15 dp, with at least 80 dp. For
        // example, 615 dp at progress 0.5 targets 322.5 dp.
        val backgroundImageMod = if (isTablet) {
            val animatedMaxHeroHeight by animateDpAsState(
                targetValue = maxHeroHeight * animatedProgress + 15.dp,
                label = "animatedMaxHeroHeight"
            )

            Modifier
                .heightIn(min = 80.dp)
                .height(animatedMaxHeroHeight)
        } else {
            // Phones give the box all the column height left after the tab row.
            Modifier.weight(1f).fillMaxHeight()
        }

        // Non-phone stages with highlights limit the image to (hero height - 60 dp) × progress,
        // with at least minStageHeight + 60 dp. With 680 dp and 0.5 that is 310 dp, above the 230
        // dp minimum.
        val animatedBgModifier = when {
            deviceCategory != DeviceCategory.Phone && isHighlights -> {
                val animatedMaxBgHeight by animateDpAsState(
                    targetValue = (maxHeroHeight - 60.dp) * animatedProgress,
                    label = "animatedMaxBgHeight"
                )

                Modifier
                    .fillMaxWidth()
                    .heightIn(min = minStageHeight + 60.dp)
                    .height(animatedMaxBgHeight)
            }

            else -> Modifier.fillMaxWidth()
        }

        // Live matches add 15 dp to the match info and countdown offsets.
        val minHeight = if (matchState == MatchState.Live) 15f else 0f

        Box(
            modifier = backgroundImageMod,
            contentAlignment = Alignment.TopStart
        ) {
            // Until the stage loads, only the tab row and the sheet are drawn.
            if (stage != null) {
                // The image crop follows the device: square on tablet portrait, 4:3 on tablet
                // landscape, 9:12 on phones. heroWidth sets the requested width.
                BackgroundImage(
                    imageUrl = stage.heroImage.rememberOptimizedUrl(
                        transformationPreset = when (deviceCategory) {
                            DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_1x1
                            DeviceCategory.TabletLandscape -> TransformationPreset.Ratio_4x3
                            DeviceCategory.Phone -> TransformationPreset.Ratio_9x12
                        },
                        width = heroWidth
                    ),
                    modifier = animatedBgModifier,
                )

                // Match info exists only above progress 0.4 and fades in from 0.5 to 0.7.
                if (animatedProgress > 0.4f) {
                    val density = LocalDensity.current
                    // Target offset in px is (50 dp + extra padding + live 15 dp) × progress. At
                    // density 2, pre-match and progress 1 that is 100 + 60 = 160 px.
                    val animatedPadding by animateFloatAsState(
                        targetValue = with(density) {
                            (50.dp.toPx() +
                                matchInfoExtraTopPadding.toPx() +
                                minHeight.dp.toPx()) *
                                animatedProgress
                        },
                        label = "fMatchInfoPadding"
                    )

                    MatchInfo(
                        stage = stage,
                        header = stage.competitionName,
                        alphaProvider = {
                            lerp(
                                start = 0f,
                                end = 1f,
                                startFraction = 0.5f,
                                endFraction = 0.7f,
                                fraction = animatedProgress
                            )
                        },
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .graphicsLayer {
                                // Phones use the offset as it is. Tablets use (offset - 25 px) ×
                                // progress, so 160 px at progress 0.5 becomes 67.5 px.
                                translationY = animatedPadding.takeIf { !isTablet }
                                    ?: ((animatedPadding - 25) * animatedProgress)
                            }
                    )
                }

                // A non-phone stage also marks the file as tablet and switches to tablet scales
                // and emblem sizes. These writes happen during composition, before the elements
                // below read them.
                if (deviceCategory != DeviceCategory.Phone) {
                    val context = LocalContext.current
                    val metrics = context.resources.displayMetrics
                    isTablet = true
                    tabletPadding = 15.dp
                    // Screens of 340 dpi or more get the smaller emblem and countdown scales, 1.1
                    // and 1.25; lower densities get 1.2 and 1.35.
                    tabletScalingEmblems = if (metrics.densityDpi >= 340 && metrics.densityDpi >= 340) {
                        1.1f
                    } else {
                        1.2f
                    }
                    tabletScalingCountdown = if (metrics.densityDpi >= 340 && metrics.densityDpi >= 340) {
                        1.25f
                    } else {
                        1.35f
                    }
                    tabletScalingGoalHistory = 1.1f

                    emblemsMinHeight = tabletEmblemsHolderMinHeight
                    emblemsMinLogoHeight = tabletEmblemsLogoMinHeight
                    emblemsStartPadding = -10.dp
                }
                // Tiny screens override the scales set just above.
                if (isTiny) {
                    tabletScalingEmblems = 0.75f
                    tabletScalingGoalHistory = 0.85f
                }
                val animEmblemsHeight by animateDpAsState(
                    targetValue = lerp(
                        start = emblemsMinHeight,
                        end = 560.dp,
                        startFraction = 0f,
                        endFraction = 8f,
                        fraction = animatedProgress
                    ),
                    label = "emblemsHeight"
                )

                // Final emblem offset part: emblemsTopPadding plus tabletPadding, in px.
                val finalEmblemTransition = with(LocalDensity.current) {
                    emblemsTopPadding.toPx() + tabletPadding.toPx()
                }

                // The emblems start at emblemsStartPadding: 25 dp on phones and -10 dp on tablets,
                // so tablet emblems begin above the box top.
                val startEmblemTransition = with(LocalDensity.current) { emblemsStartPadding.toPx() }

                // Base expanded emblem offset. Without goals: 150 dp for focused phone matches,
                // 160 dp on tablets, and 180 dp otherwise. With goals: 120 dp. Each adds
                // matchInfoExtraTopPadding.
                val initialMax = with(LocalDensity.current) {
                    when {
                        goals.isEmpty() && awayGoals.isEmpty() -> {
                            when {
                                matchNoGoals && !isTablet && priority != MatchPriority.Focused ->
                                    (180).dp.toPx() + matchInfoExtraTopPadding.toPx()
                                !isTablet && priority == MatchPriority.Focused ->
                                    (150).dp.toPx() + matchInfoExtraTopPadding.toPx()

                                matchNoGoals && isTablet ->
                                    (160).dp.toPx() + matchInfoExtraTopPadding.toPx()

                                else -> (180).dp.toPx() + matchInfoExtraTopPadding.toPx()
                            }
                        }

                        else -> {
                            (120).dp.toPx() + matchInfoExtraTopPadding.toPx()
                        }
                    }
                }
                // Unfocused pre-match phone stages use 200 dp plus the extra padding instead.
                val initialMaxHighlights =
                    if (stage.stageMatchState.asMatchState == MatchState.PreMatch &&
                        priority != MatchPriority.Focused &&
                        !isTablet
                    ) {
                        dpToPx(200.dp) + dpToPx(matchInfoExtraTopPadding)
                    } else {
                        initialMax
                    }
                // Tiny screens end 20 px higher.
                val animatedTransitionInitial = if (isTiny) {
                    initialMaxHighlights - 20
                } else {
                    initialMaxHighlights
                }
                // Linear and unclamped move from the start offset to the base plus final offset.
                // At density 2, a focused pre-match phone starts at 50 px and ends at (150 + 30) ×
                // 2 + 80 = 440 px, so progress 0.5 gives 245 px.
                val animEmblemTransition by animateFloatAsState(
                    targetValue = customLerp(
                        startEmblemTransition,
                        animatedTransitionInitial + finalEmblemTransition,
                        animatedProgress
                    ),
                    label = "emblemsTransition"
                )

                // isTablet is passed as finished, so tablet logo columns are 50 dp wider when
                // expanded. The raw progress lambda is passed, so Emblems animates on its own.
                Emblems(
                    stage.stageMatchState,
                    stage.home,
                    stage.away,
                    startLogoSize = emblemsMinLogoHeight,
                    finished = isTablet,
                    progress = progress,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .graphicsLayer {
                            translationY = animEmblemTransition
                            scaleX = tabletScalingEmblems
                            scaleY = tabletScalingEmblems
                        }
                        .height(animEmblemsHeight)
                )

                // The web radio and the pre-match button share this placement block. The button
                // itself is drawn further down, and only when there is no web radio.
                if (webRadioPresent || prematchButtonPresent) {
                    // A focused pre-match on a non-phone device places the control 40 dp lower.
                    val prematchTopPadding = if (stage.stageMatchState is StageMatchState.PreMatch && priority == MatchPriority.Focused && deviceCategory != DeviceCategory.Phone) {
                        80.dp + 40.dp
                    } else {
                        80.dp
                    }

                    // Phone end positions: pre-match 350 dp plus prematchTopPadding; no goals 380
                    // dp; up to 3 goals 410 dp; 4 or more 420 dp.
                    webRadioEndPosition = when {
                        matchState == MatchState.PreMatch -> 350.dp + prematchTopPadding
                        (matchState == MatchState.Live && matchNoGoals) ||
                            (matchState == MatchState.PostMatch && matchNoGoals) ||
                            (matchState == MatchState.Cancelled && matchNoGoals) -> 380.dp

                        (matchState == MatchState.Live && goalsCnt < 4) ||
                            (matchState == MatchState.PostMatch && goalsCnt < 4) ||
                            (matchState == MatchState.Cancelled && goalsCnt < 4) -> 410.dp

                        (matchState == MatchState.Live && goalsCnt > 3) ||
                            (matchState == MatchState.PostMatch && goalsCnt > 3) ||
                            (matchState == MatchState.Cancelled && goalsCnt > 3) -> 420.dp
                        else -> 380.dp
                    }

                    // Tablets replace these positions: no goals 320 dp, any goals 410 dp, and
                    // pre-match as on phones.
                    if (isTablet) {
                        webRadioEndPosition = when {
                            matchState == MatchState.PreMatch -> 350.dp + prematchTopPadding
                            (matchState == MatchState.Live && matchNoGoals) ||
                                (matchState == MatchState.PostMatch && matchNoGoals) ||
                                (matchState == MatchState.Cancelled && matchNoGoals) -> 320.dp

                            (matchState == MatchState.Live && !matchNoGoals) ||
                                (matchState == MatchState.PostMatch && !matchNoGoals) ||
                                (matchState == MatchState.Cancelled && !matchNoGoals) -> 410.dp

                            (matchState == MatchState.Live && !matchNoGoals) ||
                                (matchState == MatchState.PostMatch && goalsCnt > 3) ||
                                (matchState == MatchState.Cancelled && !matchNoGoals) -> 410.dp

                            else -> 380.dp
                        }
                    }

                    // Tiny screens pull the end position up by 55 dp before kick-off, or by 85 dp
                    // once goals exist.
                    val webDpMax = if (isTiny && matchState == MatchState.PreMatch) {
                        55.dp
                    } else if (isTiny && !matchNoGoals) {
                        85.dp
                    } else {
                        0.dp
                    }

                    // A live match without goals always ends at 330 dp, overriding both tables
                    // above.
                    if (stage.stageMatchState.asMatchState == MatchState.Live && matchNoGoals) {
                        webRadioEndPosition = 330.dp
                    } else if (isTablet && stage.stageMatchState.asMatchState == MatchState.Live && matchNoGoals) {
                        webRadioEndPosition = 420.dp
                    }

                    // Fades in over progress 0.7 to 0.9.
                    val webRadioAlpha by animateFloatAsState(
                        lerp(
                            start = 0f,
                            end = 1f,
                            startFraction = 0.7f,
                            endFraction = 0.9f,
                            fraction = animatedProgress
                        ),
                        label = "webRadioAlpha"
                    )

                    val density = LocalDensity.current
                    val countDpAnim = with(density) { 30.dp.toPx() }

                    // Slides from 30 dp to the end position minus webDpMax, in px. At density 2,
                    // with 410 dp and progress 0.5: 60 + 0.5 × (820 - 60) = 440 px.
                    val animatedWebRadioPadding by animateFloatAsState(
                        targetValue = lerp(
                            start = countDpAnim,
                            stop = with(density) { webRadioEndPosition.toPx() - webDpMax.toPx() },
                            fraction = animatedProgress
                        ),
                        label = "animatedWebRadioPadding"
                    )

                    androidx.compose.animation.AnimatedVisibility(
                        visible = webRadioPresent,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .then(
                                if (isTablet) {
                                    Modifier.widthIn(max = tabletMaxStageContentWidth)
                                } else {
                                    Modifier
                                }
                            )
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.spacing.side)
                            .graphicsLayer {
                                translationY = animatedWebRadioPadding
                                scaleX = tabletScalingGoalHistory
                                scaleY = tabletScalingGoalHistory
                                alpha = webRadioAlpha
                            }
                    ) {
                        val webRadioJson = webRadio.unwrapOr(null)
                        // Hands the unwrapped web radio data, or null, to WidgetViewAdapter. Its
                        // content lambda builds a button-style WebRadioController in the global
                        // red colour.
                        WidgetViewAdapter(webRadioJson, Unit) {
                            WebRadioController(
                                context = it,
                                type = WebRadioType.Button,
                                backgroundColor = com.jalnenix.fcb.R.color.global_red,
                                config = startBehavior,
                                upscoreTracker = upscoreTracker
                            )
                        }
                    }
                }

                // Defaults to the stop offset that MatchDetailScreen derived from
                // countDownTopPadding.
                var countdownStopPadding = fCountdownStopPadding
                val activity = LocalActivity.current

                if (webRadioPresent || prematchButtonPresent) {
                    // Example at density 2, pre-match, not live, progress 1: 160 px for the match
                    // info, and a 430 dp end gives 860 px. So (160 + 860) / 2 + 4 = 514 px.
                    val animateFloat by animateFloatAsState(
                        targetValue = with(LocalDensity.current) {
                            ((50).dp.toPx() +
                                matchInfoExtraTopPadding.toPx() +
                                minHeight.dp.toPx() * tabletScalingCountdown) * animatedProgress
                        },
                        label = "fMatchInfoPadding"
                    )

                    // The countdown settles halfway between the match info and the web radio / prematch button
                    countdownStopPadding = if (webRadioPresent || prematchButtonPresent) {
                        (animateFloat + with(LocalDensity.current) { webRadioEndPosition.toPx() }) / 2 + 4f
                    } else {
                        fCountdownStopPadding
                    }

                    // Tiny screens stop the countdown 40 px higher.
                    if (isTiny) {
                        countdownStopPadding -= 40f
                    }
                }

                // Pre-match button path, with the same slide and fade as the web radio and its own
                // tiny-screen pull-up.
                if (!webRadioPresent && prematchButtonPresent) {
                    val webDpMaxPreMatchButton = if (isTiny && matchState == MatchState.PreMatch) {
                        55.dp
                    } else if (isTiny && !matchNoGoals) {
                        85.dp
                    } else {
                        0.dp
                    }

                    val density = LocalDensity.current
                    val animatedWebRadioPadding by animateFloatAsState(
                        targetValue = lerp(
                            start = with(density) { 30.dp.toPx() },
                            stop = with(density) { webRadioEndPosition.toPx() - webDpMaxPreMatchButton.toPx() },
                            fraction = animatedProgress
                        ),
                        label = "animatedPrematchPaddingn"
                    )

                    val button2Alpha by animateFloatAsState(
                        lerp(
                            start = 0f,
                            end = 1f,
                            startFraction = 0.7f,
                            endFraction = 0.9f,
                            fraction = animatedProgress
                        ),
                        label = "prematchButtonAlpha"
                    )

                    // Always visible here, since the surrounding condition already decides whether
                    // the button exists.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = true,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .then(
                                if (isTablet) {
                                    Modifier.widthIn(max = tabletMaxStageContentWidth)
                                } else {
                                    Modifier
                                }
                            )
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.spacing.side)
                            .graphicsLayer {
                                translationY = animatedWebRadioPadding
                                scaleX = tabletScalingGoalHistory
                                scaleY = tabletScalingGoalHistory
                                alpha = button2Alpha
                            }
                    ) {
                        val shape = RoundedCornerShape(10)
                        val colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(com.jalnenix.fcb.R.color.global_red)
                        )
                        // A click with a null prematchButtonUrl does nothing. Otherwise the URL is
                        // logged and handed to onPreMatchButtonClick.
                        Button(
                            onClick = {
                                if (prematchButtonUrl != null) {
                                    Timber.d("prematchButtonUrl: $prematchButtonUrl")
                                    onPreMatchButtonClick(prematchButtonUrl)
                                }
                            },
                            shape = shape,
                            colors = colors
                        ) {
                            Text(text = localize("Prematch", "Prematch").uppercase())
                        }
                    }
                }

                // The countdown needs a focused pre-match and progress above 0.79. Leaving this
                // branch disposes produceState, which stops collecting the one-second ticks.
                if (stage.stageMatchState is StageMatchState.PreMatch && priority == MatchPriority.Focused &&
                    animatedProgress > 0.79f
                ) {
                    // Time left until kick-off, refreshed every second
                    val matchCountdown by produceState<Duration?>(null) {
                        // The value stays null until the first tick, so nothing is drawn until
                        // MatchDetailCountdownCollector sets a duration.
                        metronome(1.seconds).collect(MatchDetailCountdownCollector(this, stage))
                    }

                    val countdown = matchCountdown
                    if (countdown != null) {
                        // Fades in over progress 0.8 to 0.95, and nothing is drawn while the alpha
                        // is 0.
                        val anim by animateFloatAsState(
                            lerp(
                                start = 0f,
                                end = 1f,
                                startFraction = 0.8f,
                                endFraction = 0.95f,
                                fraction = animatedProgress
                            ),
                            label = "countdownAlpha"
                        )
                        if (anim > 0f) {
                            // Fixed part of the offset: 40 dp + emblemsTopPadding +
                            // tabletPaddingCountdown.
                            val countDpAnim = with(LocalDensity.current) {
                                40.dp.toPx() + emblemsTopPadding.toPx() + tabletPaddingCountdown.toPx()
                            }

                            // Example at density 2, on a phone before kick-off without web radio
                            // or button: start 60 px, stop 560 px (280 dp). Progress 1 gives 560 +
                            // (40 + 40 + 0) × 2 = 720 px.
                            val countDpAfter = customLerp(
                                fCountdownStartPadding,
                                countdownStopPadding,
                                animatedProgress
                            ) + countDpAnim

                            val animatedCountdownPadding by animateFloatAsState(
                                targetValue = countDpAfter,
                                label = "fCountdownTranslation"
                            )

                            // One minute is added and negative values become zero. 4 min 30 s left
                            // shows as 5 min 30 s; 2 minutes overdue shows zero.
                            Countdown(
                                duration = (countdown + 1.minutes).coerceAtLeast(Duration.ZERO),
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .width(230.dp)
                                    .height(64.dp)
                                    .graphicsLayer {
                                        translationY = animatedCountdownPadding
                                        scaleX = tabletScalingCountdown
                                        scaleY = tabletScalingCountdown
                                        alpha = anim
                                    }
                            )
                        }
                    }
                }
                // The goal list appears only outside pre-match, with at least one goal, and above
                // progress 0.75.
                if (!goals.isEmpty() || !awayGoals.isEmpty()) {
                    if (stage.stageMatchState.asMatchState != MatchState.PreMatch && animatedProgress > 0.75f) {
                        // More than three goals make the list clickable with an arrow. The stage
                        // lists only the first three interleaved goals.
                        val isExpandable = goals.size + awayGoals.size > 3

                        val alpha by animateFloatAsState(
                            targetValue = lerp(
                                start = 0f,
                                end = 1f,
                                startFraction = 0.7f,
                                endFraction = 0.85f,
                                fraction = animatedProgress
                            )
                        )

                        val goalsTransitionHeightInitial = with(LocalDensity.current) { 30.dp.toPx() }

                        // Expanded travel of the goal list: 230 dp on normal phones, 190 dp on
                        // tiny phones, 180 dp on tablets.
                        val goalCountDpValue = with(LocalDensity.current) {
                            when {
                                !isTablet && !isTiny -> {
                                    230.dp.toPx()
                                }

                                !isTablet && isTiny -> {
                                    190.dp.toPx()
                                }

                                isTablet -> {
                                    180.dp.toPx()
                                }

                                else -> 230.dp.toPx()
                            }
                        }

                        // Offset = fixed paddings + travel from 30 dp. On a normal phone without
                        // web radio during a live match at density 2: (40 + 30 + 20) × 2 = 180 px,
                        // plus 460 px at progress 1, gives 640 px.
                        val animatedGoalsTransition by animateFloatAsState(
                            targetValue = with(LocalDensity.current) {
                                emblemsTopPadding.toPx() +
                                    goalHistoryTopPadding.toPx() +
                                    tabletPaddingGoalHistory.toPx()
                            } + customLerp(
                                goalsTransitionHeightInitial,
                                goalCountDpValue,
                                animatedProgress
                            ),
                            label = "emblemsTransition"
                        )

                        val allGoals = interleave(goals, awayGoals).take(3).toPersistentList()

                        GoalHistoryList(
                            goals = allGoals,
                            showDividers = true,
                            enlarged = false,
                            showArrow = isExpandable,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .then(
                                    if (isTablet) {
                                        Modifier.widthIn(max = tabletMaxStageContentWidth)
                                    } else {
                                        Modifier
                                    }
                                )
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.spacing.side)
                                .graphicsLayer {
                                    translationY = animatedGoalsTransition
                                    this.alpha = alpha
                                    scaleX = tabletScalingGoalHistory
                                    scaleY = tabletScalingGoalHistory
                                }
                                .then(
                                    if (isExpandable) {
                                        // Opens the goals bottom sheet fully expanded.
                                        Modifier.clickable { sheetState.currentDetent = SheetDetent.FullyExpanded }
                                    } else {
                                        Modifier
                                    }
                                ),

                            contentColor = Color.White,
                            backgroundColor = Color.DarkGray.copy(alpha = 0.75f)
                        )
                    }
                }

                // Highlights appear above progress 0.5 when there is at least one entry, and fade
                // in over 0.55 to 0.85. Entries with an empty minute are dropped before sorting.
                val entries = highlights.unwrapOr(null)
                if (entries != null && !entries.isEmpty() && animatedProgress > 0.5f) {
                    val highlightsAlpha by animateFloatAsState(
                        targetValue = lerp(
                            start = 0f,
                            end = 1f,
                            fraction = animatedProgress,
                            startFraction = 0.55f,
                            endFraction = 0.85f
                        ),
                        label = "highlightsAlpha"
                    )

                    // Live matches show the newest highlight first
                    val highlightsToDisplay = entries.filter { it.minute.isNotEmpty() }
                        .sortedBy { MatchTimestamp.from(it.minute) }
                        .let { list ->
                            when (stage.stageMatchState) {
                                is StageMatchState.Interrupted,
                                is StageMatchState.Postponed,
                                is StageMatchState.Abandoned,
                                is StageMatchState.Cancelled,
                                is StageMatchState.PostMatch,
                                is StageMatchState.PreMatch -> list
                                is StageMatchState.Live -> list.reversed()
                            }
                        }

                    // Falls back to ImageSource.empty when there is no opponent logo. The title is
                    // DetailScreen's webradioLabel, and tablets get large cards.
                    Highlights(
                        entries = highlightsToDisplay,
                        opponentLogo = highlightsImage ?: ImageSource.empty,
                        title = highlightVideoDashUrl,
                        largeCards = isTablet,
                        contentPadding = PaddingValues(
                            horizontal = AppTheme.spacing.medium, vertical = 0.dp
                        ),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .graphicsLayer {
                                alpha = highlightsAlpha
                            }
                    )
                }
            }
        }
        // Tab text and indicator are off-black only for Bundesliga or friendlies in light mode;
        // every other case is white.
        val textColor = when {
            bundesliga == League.BUNDESLIGA || bundesliga == League.FRIENDLY -> {
                if (AppTheme.colorTheme == ColorTheme.LightMode) {
                    colorResource(R.color.offBlack)
                } else Color.White
            }

            else -> {
                Color.White
            }
        }

        // Tab text is 14 sp on phones and 20 sp on tablets, times tabTextScaleFactor, which makes
        // 25 sp on tablets.
        val textSize = when (deviceCategory) {
            DeviceCategory.Phone -> 14.sp
            DeviceCategory.TabletPortrait,
            DeviceCategory.TabletLandscape -> 20.sp
        }
        val context = LocalContext.current

        // The row height is tabHeight. tabAnimationsLocked becomes true once the orientation has
        // changed, as passed down from MatchDetailScreen.
        ScrollableTabs(
            values = tabs,
            selectedValue = selectedTab,
            onSelect = switchTab,
            modifier = Modifier
                .fillMaxWidth()
                .height(originPosition)
                .heightIn(min = originPosition + 20.dp)
                .padding(top = 5.dp)
                .zIndex(0f),
            tabAnimationsLocked = isPlayerStats,
            indicatorColor = textColor,
            tabSpacing = 4.dp
        ) {
            val translate = 0f

            Text(
                text = localize(
                    key = it.localizationKey,
                    preview = "$it langer text"
                ).uppercase(),
                color = textColor,
                fontSize =
                textSize * tabTextScaleFactor,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                modifier = Modifier.graphicsLayer {
                    translationY = translate
                }
            )
        }

        // Composed only while the sheet is active, listing every goal enlarged. The width is full
        // on phones, half on tablet landscape and three quarters on tablet portrait. The sheet's
        // imageUrl is the prematchMusicUrl argument.
        if (sheetState.isActive) {
            MatchDetailBottomSheet2(
                title = localize("Goals", "Goals").uppercase(),
                state = sheetState,
                onDismiss = { sheetState.currentDetent = SheetDetent.Hidden },
                modifier = when (deviceCategory) {
                    DeviceCategory.Phone -> Modifier
                    DeviceCategory.TabletLandscape -> Modifier.fillMaxWidth(0.5f)
                    DeviceCategory.TabletPortrait -> Modifier.fillMaxWidth(0.75f)
                },
                containerColor = AppColor.appBackground,
                imageUrl = prematchMusicUrl
            ) {
                val allGoals = interleave(goals, awayGoals).toPersistentList()

                GoalHistoryList(
                    goals = allGoals,
                    showDividers = false,
                    enlarged = true,
                    showArrow = false,
                    modifier = Modifier
                        .padding(bottom = AppTheme.spacing.small)
                        .heightIn(min = 200.dp),
                    contentColor = colorResource(R.color.text_high_contrast),
                    backgroundColor = Color.Transparent
                )
            }
        }
    }
}


/**
 * Renders the tablet right-side widgets in one LazyColumn, in list order, with a back-to-top
 * button for the live ticker. It prepares the ticker, news and matchday lists and the ticker sizes
 * and colours once; lazyColumnContent then emits one block per widget.
 */
@Suppress("MagicNumber")
@Composable
private fun LazyWidgets(
    widgets: List<MatchDetailWidget>,
    uiState: MatchDetailUiState,
    video: VideoPlayerConfig,
    title: String?,
    paywalls: Set<ContentPaywall>,
    socialConfig: SocialEmbedConfig,
    subtitle: String?,
    index: Int,
    actions: MatchDetailActions,
    extra: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    // Live or interrupted matches add a writing entry with id -1; other states add nothing.
    val tickerEntry = when (uiState.matchState) {
        MatchState.PreMatch,
        MatchState.PostMatch,
        MatchState.Abandoned,
        MatchState.Postponed,
        MatchState.Cancelled -> emptyList()
        MatchState.Interrupted,
        MatchState.Live -> {
            listOf(
                TickerEntry(
                    "-1",
                    false,
                    TickerEvent.Writing(
                        // Falls back to the default text when the key has no translation
                        localize("liveticker_match_writing", "Schreibt ...")
                            .takeIf { it != "liveticker_match_writing" } ?: "Schreibt ..."
                    )
                )
            )
        }
    }
    val category = AppTheme.deviceCategory
    // The writing entry is appended and the list is then reversed: [a, b, c] + W becomes [W, c, b,
    // a], so the writing entry comes first.
    val tickerList = uiState.liveTicker.rememberListResponse { (it + tickerEntry).reversed() }
    // News goes through rememberListResponse with 5; matchday results are passed through
    // unchanged.
    val widget = uiState.news.rememberListResponse(5) { it }
    val entry = uiState.matchdayResults.rememberListResponse { it }
    val livetickerState = rememberLivetickerEntryState(tickerList)
    val entry2 = LivetickerDefaults.livetickerSizes(category)
    val entry3 = LivetickerDefaults.livetickerColors(bundesliga)
    val spacing = AppTheme.spacing
    val pagerState = rememberLazyListState()
    Box {
        val padding = PaddingValues(top = AppTheme.spacing.large)
        LazyColumn(state = pagerState, contentPadding = padding) {
            lazyColumnContent(
                widgets = widgets,
                uiState = uiState,
                actions = actions,
                modifier = modifier,
                results = entry,
                title = subtitle,
                horizontalPadding = spacing,
                liveTickerEntries = tickerList,
                itemState = livetickerState,
                category = category,
                playerConfig = video,
                keyPrefix = title,
                hasVideoLicence = paywalls,
                embedConfig = socialConfig,
                pageSize = index,
                contentPadding = entry2,
                customTab = entry3,
                newsItems = widget
            )
        }
        val coroutineScope = rememberCoroutineScope()
        // The back-to-top button is considered only when the live ticker is one of the widgets.
        val previousState = widgets.contains(MatchDetailWidget.LiveTicker)
        val rememberBackToTopButtonState = rememberBackToTopButtonState(pagerState, 0, tickerList)
        AnimatedVisibility(
            visible = previousState && rememberBackToTopButtonState.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppTheme.spacing.medium)
        ) {
            // Hides the button, then scrolls the list back to item 0.
            BackToTopButton({ coroutineScope.dismissAndScroll(rememberBackToTopButtonState, pagerState) })
        }
    }
}




/**
 * Draws the content of one pager page. FlashTable, Lineup, MatchdayResults and Statistics each get
 * their own vertical scroll and top and bottom padding. FlashTable starts from a new Modifier,
 * while the other branches extend the caller's modifier.
 */
@Composable
private fun Widgets(
    widget: MatchDetailWidget,
    state: MatchDetailUiState,
    videoConfig: VideoPlayerConfig,
    contentKey: String?,
    paywalls: Set<ContentPaywall>,
    socialConfig: SocialEmbedConfig,
    matchdayKey: String?,
    tickerSetting: Int,
    actions: MatchDetailActions,
    index: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    // While the match is running, a "writing" placeholder entry is shown in the ticker
    val writingEntries = when (state.matchState) {
        MatchState.PreMatch,
        MatchState.PostMatch,
        MatchState.Abandoned,
        MatchState.Postponed,
        MatchState.Cancelled -> emptyList()

        MatchState.Interrupted,
        MatchState.Live -> {
            val writingText = localize("liveticker_match_writing", "Schreibt ...")
                .takeIf { it != "liveticker_match_writing" } ?: "Schreibt ..."
            listOf(TickerEntry("-1", false, TickerEvent.Writing(writingText)))
        }
    }

    // After the reversal the writing entry comes first, as in LazyWidgets.
    val liveTicker = state.liveTicker.rememberListResponse { (it + writingEntries).reversed() }
    val news = state.news.rememberListResponse(5) { it }
    val matchdayResults = state.matchdayResults.rememberListResponse { it }

    val medium = AppTheme.spacing.medium
    val small = AppTheme.spacing.small

    when (widget) {
        MatchDetailWidget.FlashTable -> {
            FlashTableWidget(
                state.flashTable,
                actions.flashTable,
                bundesliga,
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.Lineup -> {
            LineupWidget(
                state.lineup,
                bundesliga,
                actions.lineup,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.MatchdayResults -> {
            MatchdayWidget(
                matchdayResults,
                matchdayKey,
                bundesliga,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }

        // Live ticker page, with its own LazyColumn and back-to-top button. Its entry state is
        // remembered for this ticker list.
        MatchDetailWidget.LiveTicker -> {
            Box(modifier = modifier) {
                val deviceCategory = AppTheme.deviceCategory
                val entryState = rememberLivetickerEntryState(liveTicker)
                val sizes = LivetickerDefaults.livetickerSizes(deviceCategory)
                val colors = LivetickerDefaults.livetickerColors(bundesliga)
                val spacing = AppTheme.spacing
                val scope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                var showBackToTop by rememberBackToTopButtonState(listState, 0, liveTicker)

                LazyColumn(
                    Modifier.padding(start = spacing.small, end = spacing.side),
                    listState,
                    PaddingValues(top = medium, bottom = small),
                ) {
                    // Team logos are passed only once the stage has loaded, otherwise null.
                    val homeLogo = state.stage.let { if (it is Response.Success) it.value.home.logo else null }
                    val awayLogo = state.stage.let { if (it is Response.Success) it.value.away.logo else null }
                    val tickerActions = actions.liveTicker
                    tickerWidget(
                        liveTicker,
                        entryState,
                        homeLogo,
                        awayLogo,
                        bundesliga,
                        deviceCategory,
                        videoConfig,
                        contentKey,
                        paywalls,
                        socialConfig,
                        tickerSetting,
                        tickerActions,
                        sizes = sizes,
                        colors = colors,
                    )
                }

                AnimatedVisibility(
                    showBackToTop,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = AppTheme.spacing.medium),
                ) {
                    // Hides the button first, then scrolls to the top within the remembered scope.
                    BackToTopButton({
                        showBackToTop = false
                        scope.launch { listState.animateScrollToItem(0) }
                    })
                }
            }
        }

        // News takes its grid columns from newsGridCells: two on tablets, one on phones.
        MatchDetailWidget.News -> {
            NewsWidget(
                news,
                contentKey,
                newsGridCells,
                videoConfig,
                paywalls,
                actions.news,
                modifier.padding(horizontal = AppTheme.spacing.medium),
                PaddingValues(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.Statistics -> {
            StatisticsWidget(
                state.statistics,
                bundesliga,
                actions.statistics,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }
    }
}




/**
 * Red label with rounded corners and white bold 12 sp text. MatchInfo uses it for live and
 * interrupted matches.
 */
@Composable
fun LiveIndicator(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(AppColor.globalRed)
        ,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Stacks a status line, the competition and matchday, the stadium and the optional broadcasters,
 * centred and in white. Before kick-off the status is the long date as EEE | dd.MM.yyyy | HH:mm,
 * an empty string when the kickoff value is null, or a start - end range on error. alphaProvider
 * fades only the live indicator.
 */
@Composable
private fun MatchInfo(
    stage: MatchDetailStage,
    alphaProvider: () -> Float,
    header: String,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val style = TextStyle(color = Color.White)
        AppTheme.deviceCategory
        LocalInspectionMode.current
        // Live states show an indicator instead of the date line
        val matchDateText: String? = when (val it = stage.stageMatchState) {
            is StageMatchState.PreMatch -> when (val time = it.matchKickoff) {
                is Err -> "${getDate(time.error.start)} - ${getDate(time.error.endInclusive)}"
                is Ok -> time.value?.let { getLongDate(it) } ?: ""
            }

            is StageMatchState.Cancelled,
            is StageMatchState.Postponed,
            is StageMatchState.Abandoned -> {
                // Cancelled, postponed and abandoned texts are looked up in FcbLocalization, then
                // passed through localize.
                val key = when (it) {
                    is StageMatchState.Cancelled -> FcbLocalization.localized("Cancelled")
                    is StageMatchState.Postponed -> FcbLocalization.localized("Postponed")
                    is StageMatchState.Abandoned -> FcbLocalization.localized("Abandoned")
                    else -> ""
                }
                localize(key)
            }

            is StageMatchState.Interrupted -> {
                LiveIndicator(localize("Interrupted"), modifier = Modifier.alpha(alphaProvider()))
                null
            }

            is StageMatchState.Live -> {
                LiveIndicator(it.timeInfo.liveDescription(it.period), modifier = Modifier.alpha(alphaProvider()))
                null
            }

            is StageMatchState.PostMatch -> FcbLocalization.localized("widget_stage_match_over")
        }
        // Null means the live indicator was drawn instead, so no date line appears.
        if (matchDateText != null) {
            Text(
                text = matchDateText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = style,
            )
        }

        // Competition name and matchday, joined by a comma.
        Text(
            text = "$header, ${stage.matchDay}",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
            style = style,
        )

        Text(
            text = stage.stadium,
            fontSize = 12.sp,
            fontFamily = fcSansFamily,
            style = style,
        )

        // Broadcasters are joined with " | " after the localized label, and the line is skipped
        // when there are none.
        if (stage.tvBroadcasts.isNotEmpty()) {
            Text(
                text = "${localize("widget_stage_broadcaster")} ${stage.tvBroadcasts.joinToString(" | ")}",
                fontSize = 12.sp,
                fontFamily = fcSansFamily,
                style = style
            )
        }
    }
}





/**
 * Calls the callback only on real orientation changes, never on first composition. The first
 * orientation is remembered, and the effect runs for each new Configuration object but compares
 * orientations before acting. The callback receives "Portrait", "Landscape" or "Undefined".
 */
@Composable
internal fun OrientationChangeListener(
    onOrientationChange: (String) -> Unit,
) {
    val configuration = LocalConfiguration.current
    var currentOrientation by remember { mutableStateOf(configuration.orientation) }

    LaunchedEffect(configuration) {
        if (currentOrientation != configuration.orientation) {
            currentOrientation = configuration.orientation
            val newOrientation = when (configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "Portrait"
                Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
                else -> "Undefined"
            }
            onOrientationChange(newOrientation)
        }
    }
}

/**
 * Returns white unless the league is Bundesliga or a friendly in light mode, where the surrounding
 * LocalContentColor is used. It reads the league last written by MatchDetailScreen.
 */
@Composable
fun getTextColor(): Color {
    val defaultTextColor = Color.White
    val currentLeague = bundesliga
    val isLightModeForLeague = (currentLeague == League.BUNDESLIGA || currentLeague == League.FRIENDLY) &&
            AppTheme.colorTheme == ColorTheme.LightMode

    return if (isLightModeForLeague) {
        LocalContentColor.current
    } else {
        defaultTextColor
    }
}



/**
 * Champions League backdrop image, 550 dp wide at half opacity, inset by the extra-large top and
 * large end spacing.
 */
@Composable
fun ChampionsLeagueBallBackground() {
    val matchdayBackgroundImgDrawable: Painter = painterResource(R.drawable.matchday_background_img_cl)

    Image(
        painter = matchdayBackgroundImgDrawable,
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.large
            )
            .width(550.dp)
            .fillMaxHeight(),
        alpha = 0.5f
    )
}



/**
 * Draws the drawable stretched to fill, but only in inspection mode and only when it is non-null;
 * at runtime it draws nothing.
 */
@Composable
internal fun debugPlaceholder(
    @DrawableRes debugPreview: Int?,
) {
    if (LocalInspectionMode.current) {
        debugPreview?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}



@Preview(name = "SMALL PHONE", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=320dp,height=640dp,dpi=320,orientation=portrait")
@Preview(name = "PHONE", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=400dp,height=720dp,dpi=440,orientation=portrait")
@Preview(name = "PHONE PIXEL 5", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=400dp,height=851dp,dpi=413,orientation=portrait")
@Preview(
    name = "TABLET PORTRAIT",
    showBackground = true,
    device = "spec:width=1920dp,height=1024dp,dpi=440,orientation=portrait",
)
@Preview(
    name = "TABLET LANDSCAPE",
    showBackground = true,
    device = "spec:width=1920dp,height=1200dp,dpi=320,orientation=landscape",
)
@Preview(
    name = "Samsung Galaxy Tab S5e (Landscape)",
    showBackground = true,
    device = "spec:width=2560dp,height=1600dp,dpi=420,orientation=landscape",
    fontScale = 1.5f,
)
@Composable
fun Preview() {
    AppTheme {
    }
}

// Restores the stage layout values to their defaults.
private fun resetGarbageStageValues() {
    // Called on each non-loading composition of MatchDetailScreen before the values are
    // recomputed, so values from a previous device category, orientation or match do not carry
    // over. The defaults match the declarations above. league and webRadioState are not reset.
    toolbarHeightDp = 0.dp
    screenHeightDp = 0.dp
    maxHeroHeight = 0.dp
    highlightsPresent = false
    webRadioEndPosition = 390.dp
    webRadioPresent = false
    prematchButtonPresent = false
    scaleFactor = 1.0f
    tabTextScaleFactor = 1.0f
    isTablet = false
    isTiny = false
    tabletHighlightOverlapHeight = 80.dp
    expandOnTabletY = 0.dp
    tabletPadding = 0.dp
    tabletScalingEmblems = 1.0f
    tabletScalingCountdown = 1.0f
    tabletScalingGoalHistory = 1.0f
    emblemsMinHeight = 50.dp
    emblemsMinLogoHeight = 40.dp
    emblemsStartPadding = 25.dp
    tabletPaddingWebRadio = 80.dp
    tabletPaddingCountdown = 0.dp
    tabletPaddingGoalHistory = 80.dp
    scrollStopValue = 0.18f
    countDownTopPadding = 320.dp
    fCountdownStartPadding = 30.0f
    fCountdownStopPadding = 0.0f
    aspectRatio = 0.5625f
    tabHeight = 40.dp
    maxHeight = 0.dp
    maxHeightPx = 0.0f
    minHeightPx = 0.0f
    deltaHeight = 0.0f
    minStageHeight = 120.dp
    emblemsTopPadding = 40.dp
    goalHistoryTopPadding = 0.dp
    newsGridCells = GridCells.Fixed(
        count = 1
    )
    matchInfoExtraTopPadding = 0.dp
}





































/**
 * Adds the list items for each widget in order. FlashTable is forced to the phone layout.
 * pageSize, contentPadding and customTab go to tickerWidget positionally, as its page size, sizes
 * and colours.
 */
private fun LazyListScope.lazyColumnContent(
    widgets: List<MatchDetailWidget>,
    uiState: MatchDetailUiState,
    actions: MatchDetailActions,
    modifier: Modifier,
    results: PersistentList<MatchdayEntry>,
    title: String?,
    horizontalPadding: Spacing,
    liveTickerEntries: PersistentList<TickerEntry>,
    itemState: LivetickerEntryState,
    category: DeviceCategory,
    playerConfig: VideoPlayerConfig,
    keyPrefix: String?,
    hasVideoLicence: Set<ContentPaywall>,
    embedConfig: SocialEmbedConfig,
    pageSize: Int,
    contentPadding: LivetickerSizes,
    customTab: LivetickerColors,
    newsItems: PersistentList<NewsWidgetTeaser?>,
) {
    // The index drives both lazyWidgetsMatchdayItem and the trailing-spacer check. Widgets are emitted in
    // list order, and a repeated entry is emitted again.
    widgets.forEachIndexed { index, widget ->
        when (widget) {
            // FlashTable starts from a new Modifier and passes DeviceCategory.Phone as its fifth
            // argument.
            MatchDetailWidget.FlashTable -> lazyWidgetsMatchdayItem(widgets, index) {
                FlashTableWidget(
                    state = uiState.flashTable,
                    actions = actions.flashTable,
                    league = bundesliga,
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.side),
                    DeviceCategory.Phone,
                )
            }
            MatchDetailWidget.Lineup -> lazyWidgetsMatchdayItem(widgets, index) {
                LineupWidget(
                    state = uiState.lineup,
                    league = bundesliga,
                    actions = actions.lineup,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side)
                )
            }
            MatchDetailWidget.Statistics -> lazyWidgetsMatchdayItem(widgets, index) {
                StatisticsWidget(
                    state = uiState.statistics,
                    league = bundesliga,
                    actions = actions.statistics,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side)
                )
            }
            MatchDetailWidget.MatchdayResults -> lazyWidgetsMatchdayItem(widgets, index) {
                MatchdayWidget(
                    entries = results,
                    sectionTitle = title,
                    league = bundesliga,
                    modifier = modifier,
                )
            }
            MatchDetailWidget.News -> lazyWidgetsMatchdayItem(widgets, index) {
                NewsWidget(
                    state = newsItems,
                    activeVideo = keyPrefix,
                    gridCells = newsGridCells,
                    videoPlayerConfig = playerConfig,
                    permissions = hasVideoLicence,
                    actions = actions.news,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side),
                )
            }
            // This branch is not wrapped in lazyWidgetsMatchdayItem. tickerWidget is called outside any
            // composable lambda, so it cannot be composable and must add its own list items to
            // this scope.
            MatchDetailWidget.LiveTicker -> {
                // Logos stay null until the stage has loaded.
                val liveHomeLogo = (uiState.stage as? Response.Success)?.value?.home?.logo
                val liveAwayLogo = (uiState.stage as? Response.Success)?.value?.away?.logo

                tickerWidget(
                    liveTickerEntries,
                    itemState,
                    liveHomeLogo,
                    liveAwayLogo,
                    bundesliga,
                    category,
                    playerConfig,
                    keyPrefix,
                    hasVideoLicence,
                    embedConfig,
                    pageSize,
                    actions.liveTicker,
                    Modifier
                        .padding(
                            start = horizontalPadding.small,
                            end = horizontalPadding.side
                        )
                        .fillMaxWidth(),
                    contentPadding,
                    customTab,
                )

                item {
                    // spacing below the ticker unless it is the last widget
                    if (index < widgets.lastIndex) {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.side))
                    }
                }
            }
        }
    }
}


// Widgets that have no content to show
private val MatchDetailUiState.removedWidgets: Set<MatchDetailWidget>
	get() = buildSet {
		// News is dropped when it is not loaded or empty.
		if (news !is Response.Success || news.value.isEmpty()) {
			add(MatchDetailWidget.News)
		}

		// Matchday results are dropped when not loaded or when every match involves FCB. An empty
		// list counts too, since all is true when there are no elements.
		if (matchdayResults !is Response.Success || matchdayResults.value.all { it.home.team == Team.FCB || it.away.team == Team.FCB }) {
			add(MatchDetailWidget.MatchdayResults)
		}

		// The table is dropped when the standings did not load or their total list is empty.
		if (flashTable.standings !is Response.Success || flashTable.standings.value.total.isEmpty()) {
			add(MatchDetailWidget.FlashTable)
		}

		// Lineup needs field players for both sides in the current lineup.
		if (lineup.lineups !is Response.Success ||
			lineup.lineups.value.home.current.field.isEmpty() ||
			lineup.lineups.value.away.current.field.isEmpty()
		) {
			add(MatchDetailWidget.Lineup)
		}
		// The ticker is dropped when it did not load or has no entries.
		if (liveTicker !is Response.Success || liveTicker.value.isEmpty()) {
			add(MatchDetailWidget.LiveTicker)
		}

		// Statistics are dropped when not loaded or when the loaded value is null.
		if (statistics.entries !is Response.Success || statistics.entries.value == null) {
			add(MatchDetailWidget.Statistics)
		}
	}

/**
 * Content of the tablet right column: at most one widget, and none after removals.
 */
private val MatchDetailUiState.rightSideWidget: List<MatchDetailWidget>
	get() {
		val rightside = when (matchState) {
			MatchState.Abandoned,
			MatchState.Cancelled,
			MatchState.Postponed,
			MatchState.PreMatch -> {
				// Before a played match, the ticker takes the column only with at least 3 entries;
				// otherwise the flash table does.
				arrayOf(
					if (liveTicker is Response.Success && liveTicker.value.size >= 3) {
						MatchDetailWidget.LiveTicker
					} else {
						null
					} ?: MatchDetailWidget.FlashTable
				)
			}

			// During and after the match the right column always shows the ticker, if it has
			// content.
			MatchState.Interrupted,
			MatchState.Live -> {
				arrayOf(
					MatchDetailWidget.LiveTicker
				)
			}

			MatchState.PostMatch -> {
				arrayOf(
					MatchDetailWidget.LiveTicker
				)
			}
		}

		val removed = removedWidgets

		// If the chosen widget has no content the list is empty, and MatchDetailScreen shows the
		// no-data text.
		return rightside.filter { it !in removed }
	}

/**
 * Tab order per device and match state, without widgets that have no content.
 */
fun MatchDetailUiState.getTabsOrder(deviceCategory: DeviceCategory): List<MatchDetailWidget> {
	// Use the phone layout unless the resources mark the device as a tablet
	val actualDeviceCategory =
		if (deviceCategory == DeviceCategory.Phone || FcbApplication.getInstance().resources.getBoolean(R.bool.isTablet)) {
			deviceCategory
		} else {
			DeviceCategory.Phone
		}
	// Phones and tablet portrait share an order that includes the live ticker.
	val orderList = when (actualDeviceCategory) {
		DeviceCategory.Phone,
		DeviceCategory.TabletPortrait -> {
			when (matchState) {
				MatchState.PreMatch,
				MatchState.Abandoned,
				MatchState.Postponed,
				MatchState.Cancelled -> {
					// Before or without a played match, the lineup leads and the table comes last.
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable
					)
				}

				MatchState.Interrupted,
				MatchState.Live -> {
					// During the match the ticker leads.
					arrayOf(
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.News
					)
				}

				MatchState.PostMatch -> {
					// After the match, news leads and the ticker follows the table.
					arrayOf(
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics
					)
				}
			}
		}

		// Tablet landscape leaves out the widget shown in the right column; during and after the
		// match that is the live ticker.
		DeviceCategory.TabletLandscape ->
			when (matchState) {
				MatchState.PreMatch,
				MatchState.Abandoned,
				MatchState.Postponed,
				MatchState.Cancelled -> {
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						// The last tab holds whichever widget is not shown on the right side
						if (liveTicker is Response.Success && liveTicker.value.size >= 3) {
							null
						} else {
							MatchDetailWidget.LiveTicker
						} ?: MatchDetailWidget.FlashTable
					)
				}

				MatchState.Interrupted,
				MatchState.Live -> {
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.News
					)
				}

				MatchState.PostMatch -> {
					arrayOf(
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics
					)
				}
			}
	}

	val removed = removedWidgets

	// Filtering keeps the relative order. The selected tab may vanish, which DetailScreen handles
	// by selecting the first tab.
	return orderList.filter { it !in removed }
}







// Moves the stage content by the animated offset and fades it in with the fraction.
private fun GraphicsLayerScope.applyStageContentLayer(fraction: Float, offsetY: State<Float>) {
    translationY = offsetY.value
    alpha = lerp(0f, 1f, 0.5f, 0.7f, fraction)
}

/**
 * Draws the image and then, through drawWithContent, a 60% black multiply layer over it, so the
 * overlay darkens the image instead of sitting beneath it. A null URL shows the bundled fallback
 * drawable.
 */
@Composable
private fun BackgroundImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    val overlayModifier = modifier.drawWithContent {
        drawContent()
        drawRect(
            color = Color.Black.copy(alpha = 0.60f),
            size = size,
            blendMode = BlendMode.Multiply
        )
    }
    if (imageUrl == null) {
        Image(
            painterResource(R.drawable.ws_fallback_home),
            null,
            modifier = overlayModifier,
            contentScale = ContentScale.FillWidth
        )
    } else {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = overlayModifier,
            contentScale = ContentScale.FillWidth
        )
    }
}

@kotlin.OptIn(ExperimentalMaterial3Api::class)
internal val SheetState.isAnimationInProgress: Boolean get() = currentValue != targetValue

/**
 * Day name, date and time separated by bars. The day name follows the default locale, since
 * ofPattern is called without one.
 */
private fun getLongDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("EEE | dd.MM.yyyy | HH:mm")) {
        return time.format(this) ?: ""
    }
}

/**
 * Date and time with a space between them, as shown on the collapsed pre-match emblems.
 */
private fun getShortDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")) {
        return time.format(this) ?: ""
    }
}

/**
 * Date only, used for both ends of a kickoff range.
 */
private fun getDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("dd.MM.yyyy")) {
        return time.format(this) ?: ""
    }
}

private fun date(time: OffsetDateTime, language: Language): String {
    return when (language) {
        Language.German -> "%02d.%02d.%02d".format(time.dayOfMonth, time.monthValue, time.year % 100)
        Language.English, Language.Spanish -> "%02d/%02d/%02d".format(time.dayOfMonth, time.monthValue, time.year % 100)
    }
}

private fun time(time: OffsetDateTime, language: Language): String {
    return when (language) {
        Language.German, Language.Spanish -> "%02d:%02d".format(time.hour, time.minute)
        Language.English -> {
            val (hour, period) = time.hour.to12HourClock()
            "%02d.%02d %s".format(hour, time.minute, period)
        }
    }
}

private fun Int.to12HourClock(): Pair<Int, String> {
    return 12 - (24 - this) % 12 to if (this < 12) "a.m." else "p.m."
}

/**
 * Hides the back-to-top button at once, then scrolls to item 0 in a new coroutine of this scope.
 */
private fun CoroutineScope.dismissAndScroll(
    state: MutableState<Boolean>,
    widgets: LazyListState,
) {
    state.value = false
    launch { widgets.animateScrollToItem(0) }
}



// Adds spacing below every widget except the last one.
@Composable
private fun lazyWidgetsBetweenSpacer(list: List<MatchDetailWidget>, i: Int) {
    // Compares positions, not widgets, so with a repeated widget only the final position counts as
    // last.
    if (i != list.lastIndex) {
        Spacer(Modifier.height(AppTheme.spacing.extraLarge))
    }
}

/**
 * Wraps the content and its trailing spacer in a single lazy item, so they scroll and recycle
 * together. key and contentType default to null.
 */
private fun LazyListScope.lazyWidgetsMatchdayItem(
    list: List<MatchDetailWidget>,
    i: Int,
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit,
) {
    item(key, contentType) {
        content()
        lazyWidgetsBetweenSpacer(list, i)
    }
}

@Composable
fun LogCompositions(tag: String, msg: String) {
}

/**
 * Clock shown: long description, else short, plus the additional text. Otherwise the text depends
 * on period; a null or unlisted period yields "LIVE".
 */
fun FcbMatchDetailTimeInfo.liveDescription(period: FcbPeriod?): String {
    // With the clock shown, an empty long description falls back to the short one. For example,
    // short "67'" with empty additional text gives "LIVE · 67'" after trimming.
    val description = descriptionLong.ifEmpty { descriptionShort }
    val text = if (showClock) {
        "\u00b7 $description $additionalDescriptionShort"
    } else {
        // Without the clock: halftime-type periods show the short text only, extra-time periods
        // add the additional text, and penalties show only the additional text; each starts with a
        // middle dot.
        when (period) {
            FcbPeriod.HALFTIME,
            FcbPeriod.FIRST_HALFTIME,
            FcbPeriod.SECOND_HALFTIME,
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
            -> "\u00b7 $descriptionShort"

            FcbPeriod.FIRST_EXTRA_TIME,
            FcbPeriod.SECOND_EXTRA_TIME,
            FcbPeriod.EXTRA_TIME_HALFTIME,
            -> "\u00b7 $descriptionShort $additionalDescriptionShort"

            FcbPeriod.PENALTY_SHOOTOUT -> "\u00b7 $additionalDescriptionShort"

            else -> ""
        }.trim()
    }
    // The trim drops the trailing space when text is empty, leaving just LIVE.
    return "LIVE $text".trim()
}

/**
 * First index of the element, or null instead of -1. With duplicates the first occurrence wins.
 */
fun <T> List<T>.indexOfOrNull(element: T): Int? =
    indexOf(element).takeIf { it != -1 }

/**
 * Plain linear interpolation without clamping. (50, 440, 0.5) gives 245, and a fraction of 1.2
 * overshoots to 518.
 */
fun customLerp(start: Float, stop: Float, fraction: Float) = (start + fraction * (stop - start))
