/*
 * Composables for a match detail screen. The outer MatchDetailScreen wraps MatchDetailConstraint
 * in a pull-to-refresh box, and LinedUp lays out one team's players. MatchdayHeader picks its
 * gradient from the current tab and orientation, with colours read from LocalColors. LazyWidgets
 * puts an optional in-app message and a live stream area above a widget list whose first item is
 * MatchdayHeader. The internal MatchDetailScreen gives Stage one LazyListState, which both the
 * widget selector and the widgets-ready callback scroll through a coroutine scope tied to the
 * composition.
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

// Match detail composables of another version of the app (a stage with TeamOverlayData, PlayerLineups,
// DetailStatus, a Braze in-app message header, a segment switch controller...): nothing calls them and the
// types they use are declared nowhere in this tree. Kept apart from MatchDetailScreen.kt; the build leaves this file out.

/**
 * Full-screen match detail with pull-to-refresh. The content is capped at ContentMaxWidth and
 * scrolls vertically, and all callbacks are passed through to MatchDetailConstraint.
 */
@Composable
fun MatchDetailScreen(
    stage: MatchDetailStage,
    homeTeam: TeamOverlayData,
    awayTeam: TeamOverlayData,
    playerLineupsHome: PlayerLineups?,
    playerLineupsAway: PlayerLineups?,
    detailStatus: DetailStatus,
    lifecycleState: Lifecycle.State,
    modifier: Modifier = Modifier,
    onPlayerSelected: (FcbPlayer, renderer: PlayerIsolatedClickRenderer) -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    headerBackground: Brush? = null,
    onReport: (reportId: Long) -> Unit,
) {
    // Only the Initial status counts as refreshing. The indicator slot is empty, so no
    // spinner is ever drawn for it.
    val isRefreshing = detailStatus is DetailStatus.Initial

    // fillMaxSize plus the deck background covers the whole box, so on a screen wider than
    // ContentMaxWidth the space beside the capped content shows that colour. The pull gesture
    // reaches the box through nested scrolling from the child's verticalScroll, so pulling down
    // refreshes only when the content is already at its top.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize().background(AppColor.deckBackground),
        indicator = {},
    ) {
        // widthIn comes before fillMaxSize, so on a wider screen the content takes
        // ContentMaxWidth, not the full width. verticalScroll comes last, so the content may
        // measure taller than the box and scrolls inside it.
        MatchDetailConstraint(
            stage = stage,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            playerLineupsHome = playerLineupsHome,
            playerLineupsAway = playerLineupsAway,
            detailStatus = detailStatus,
            lifecycleState = lifecycleState,
            modifier = Modifier
                .widthIn(max = ContentMaxWidth)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            headerBackground = headerBackground,
            onPlayerSelected = onPlayerSelected,
            onRetry = onRetry,
            onReport = onReport,
        )
    }

}

/**
 * Lineup section with two header lines, then players either as a flow grid (collapsed) or as
 * columns (expanded). Players without playerData are skipped in both layouts.
 */
@Composable
private fun LinedUp(
    header: String,
    subheader: String,
    players: ImmutableList<PlayerLineup>,
    isCollapsed: Boolean,
    modifier: Modifier = Modifier,
    onPlayerSelected: (FcbPlayer, PlayerIsolatedClickRenderer) -> Unit
) {
    // Read once during composition so the click handlers can pass it to magicScrollZoomIn.
    val playerZoomInState = LocalMagicScollZoomInState.current

    // Header, subheader and, when there are players, the animated layout are spaced 8.dp apart and
    // centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val style = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
        )

        Text(
            text = header,
            style = style,
        )

        Text(
            text = subheader,
            style = style,
        )

        // An empty lineup shows only the two header lines, with neither layout.
        if (players.isNotEmpty()) {
            // Switching isCollapsed animates between the flow grid and the column layout.
            AnimatedContent(
                modifier = Modifier.padding(bottom = 3.dp),
                targetState = isCollapsed,
            ) { state ->
                when(state) {
                    // Inside 235.dp minus 12.dp of padding, 48.dp items with 12.dp gaps fit three
                    // to a row (3×48 + 2×12 = 168; a fourth needs 228).
                    true -> FlowRow(
                        modifier = Modifier
                            .width(235.dp)
                            .wrapContentHeight()
                            .padding(horizontal = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = 12.dp,
                            alignment = Alignment.CenterHorizontally,
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            space = 12.dp,
                            alignment = Alignment.CenterVertically,
                        ),
                    ) {
                        // A player with null playerData emits nothing, so the next player moves
                        // into its place in the row rather than leaving a gap.
                        players.forEach { player ->
                            if (player.playerData != null) {
                                // visible follows the outer isCollapsed parameter, not the
                                // AnimatedContent state. When isCollapsed turns false, the
                                // outgoing grid recomposes with the new value, so each item also
                                // plays its own exit animation while the grid fades out.
                                AnimatedVisibility(
                                    visible = isCollapsed,
                                ) {
                                    // minimumInteractiveComponentSize keeps the touch target at
                                    // least 48.dp. A null interactionSource lets the ripple create
                                    // its own only when needed.
                                    PlayerImageItem(
                                        player = player,
                                        width = 48.dp,
                                        height = 72.dp,
                                        modifier = Modifier
                                            .minimumInteractiveComponentSize()
                                            .clickable(
                                                indication = ripple(radius = 48.dp),
                                                interactionSource = null,
                                            ) {
                                                // The null check above runs at composition, and the
                                                // click reads the property again later, so it must
                                                // still be non-null when tapped.
                                                onPlayerSelected(
                                                    player.playerData!!,
                                                    magicScrollZoomIn(playerZoomInState)
                                                )
                                            },
                                    )
                                }
                            }
                        }
                    }

                    // players.split(breakLine = 6) returns a list of chunks; each chunk is drawn
                    // as one column, and the columns sit side by side.
                    false -> {
                        // The split is recomputed only when a different players list is passed in.
                        val modifiableColumns by remember(players) {
                            derivedStateOf { players.split(breakLine = 6) }
                        }
                        AnimatedVisibility(
                            visible = players.isNotEmpty(),
                        ) {
                            // Columns are 16.dp apart and centred as a group within the Row.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.CenterHorizontally)
                            ) {
                                // fastForEach walks the list by index instead of creating an
                                // iterator. Within each column, players are 16.dp apart
                                // vertically.
                                modifiableColumns.fastForEach { chunk ->
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(16.dp),
                                    ) {
                                        chunk.fastForEach { player ->
                                            if (player.playerData != null) {
                                                // Same 48×72.dp size, touch target and callback as
                                                // the grid item, so a player looks and behaves the
                                                // same in both layouts.
                                                PlayerImageItem(
                                                    player = player,
                                                    width = 48.dp,
                                                    height = 72.dp,
                                                    modifier = Modifier
                                                        .minimumInteractiveComponentSize()
                                                        .clickable(
                                                            indication = ripple(radius = 48.dp),
                                                            interactionSource = null,
                                                        ) {
                                                            // Same as the collapsed layout: this relies on
                                                            // playerData still being non-null at click time, not
                                                            // only when the item was composed.
                                                            onPlayerSelected(
                                                                player.playerData!!,
                                                                magicScrollZoomIn(playerZoomInState)
                                                            )
                                                        },
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header for the matchday list item. The background gradient depends on the tab shown and the
 * orientation, the back arrow's place depends on the orientation, and the centre holds a 70.dp
 * league illustration. Orientation is kept in local state that OrientationChangeListener updates.
 * The tab flags come from the controller in LocalNavController.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MatchdayHeader() {
    // Nullable: every use below goes through ?., so with no controller the header still draws but
    // its back arrows do nothing.
    val navController = LocalNavController.current
    // Read only to seed the portrait flag on first composition.
    val configuration = LocalConfiguration.current
    // Not keyed on the configuration, so after the first composition this flag changes only
    // through the listener below.
    val isPortrait = remember {
        // ORIENTATION_PORTRAIT gives true; landscape and ORIENTATION_UNDEFINED both start as
        // false.
        mutableStateOf(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    // Observe orientation changes
    OrientationChangeListener { newOrientation ->
        isPortrait.value = newOrientation == "Portrait"
    }

    // A null nav controller counts as neither tab and falls through to the last gradient branch.
    val isFirstTab = navController?.isFirstTab == true
    // If both flags were true, the first-tab gradient wins, because isFirstTab is tested first
    // below.
    val isSecondTab = navController?.isSecondTab == true

    // The brush is chosen on each composition from three tab cases and two orientations. Every
    // branch reads LocalColors, so a MatchDetailColors provided higher up replaces the defaults.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                if (isFirstTab) {
                    // On the first tab, portrait and landscape use the same gradient.
                    if (isPortrait.value) {
                        // The end colour is a literal equal to the default
                        // matchDetailScreenBackgroundBottomEnd, so a palette provided through
                        // LocalColors changes only the top colour of this gradient.
                        Brush.verticalGradient(
                            colors = listOf(
                                LocalColors.current.matchDetailScreenBackgroundTop,
                                Color(0xFF000B1A)
                            )
                        )
                    } else {
                        Brush.verticalGradient(
                            colors = listOf(
                                LocalColors.current.matchDetailScreenBackgroundTop,
                                Color(0xFF000B1A)
                            )
                        )
                    }
                } else if (isSecondTab) {
                    if (isPortrait.value) {
                        // linearGradient with no offsets runs from the top-left corner to the
                        // bottom-right. The first 10% stays at the start colour.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.1f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.7f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    } else {
                        // Landscape holds the start colour for the first 20% and reaches the
                        // middle colour at 80%, not 70%.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.2f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.8f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    }
                } else {
                    if (isPortrait.value) {
                        // On a header 400px tall, TopEnd is reached at 120px, BottomMiddle at
                        // 320px and BottomEnd at the bottom edge.
                        Brush.verticalGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundTop,
                                0.3f to LocalColors.current.matchDetailScreenBackgroundTopEnd,
                                0.8f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    } else {
                        // Landscape on other tabs uses the same stops as portrait on the second
                        // tab.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.1f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.7f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    }
                }
            )
    ) {
        // In landscape the arrow is measured first, and the Column's fillMaxWidth then takes
        // whatever width is left.
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .wrapContentHeight(Alignment.Top),
        ) {
            // In landscape the back arrow sits beside the header and shows on every tab. In
            // portrait it is drawn inside the box below, and only when not on the first tab.
            if (!isPortrait.value) {
                Image(
                    modifier = Modifier
                        .wrapContentSize()
                        .paddingTop(AppTheme.spacing.extraLarge)
                        .paddingHorizontal(AppTheme.spacing.large)
                        .clickable {
                            // popBackStack's Boolean result is ignored, and with a null controller
                            // the tap does nothing.
                            navController?.popBackStack()
                        },
                    contentDescription = null,
                    painter = painterResource(R.drawable.back_arrow)
                )
            }

            // Horizontal padding is spacing.large in portrait and none in landscape, where the
            // arrow beside the column already takes the start space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = if (isPortrait.value) AppTheme.spacing.large else 0.dp),
            ) {
                // Box stacks its children at the top start: the portrait arrow, the optional ball
                // background and the illustration wrapper are drawn over each other, each later
                // child on top.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .paddingTop(AppTheme.spacing.large)
                ) {
                    if (!isFirstTab && isPortrait.value)
                        // The if has no braces, so only this Image is conditional; everything
                        // after it is composed in every case.
                        Image(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable {
                                    navController?.popBackStack()
                                },
                            contentDescription = null,
                            painter = painterResource(R.drawable.back_arrow)
                        )

                    // The same comparison of bundesliga with CHAMPIONS_LEAGUE also picks the
                    // modifier of the wrapper Box below.
                    if (bundesliga == League.CHAMPIONS_LEAGUE) {
                        // Composed before the illustration wrapper, so it is drawn beneath the
                        // illustration.
                        ChampionsLeagueBallBackground()
                    }

                    Box(
                        modifier = if (bundesliga == League.CHAMPIONS_LEAGUE) {
                            // With CHAMPIONS_LEAGUE the wrapper gets no width fill or padding and
                            // only wraps its child.
                            Modifier
                        } else {
                            // Otherwise the wrapper spans the full width minus spacing.large on
                            // each side, and the inner box centres within that width.
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = AppTheme.spacing.large)
                        },
                    ) {
                        // Filling the width and then wrapping it centres the fixed 70dp box. With
                        // width alone the box would sit at the start edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .width(70.dp),
                        ) {
                            // If no league matches this id, no illustration is drawn and the box
                            // stays empty.
                            League.fromIdOrNull(League.BUNDESLIGA.leagueCloudinaryId)?.let { league ->
                                LeagueIllustration(league, Modifier.height(70.dp))
                            }
                        }
                    }
                }
                // A strip in the secondary background colour closes off the portrait header.
                if (isPortrait.value)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.spacing.large)
                            .background(AppTheme.appColors.backgroundSecondary)
                    )
            }
        }
        // Landscape ends with a 2dp gradient divider at 60% of the width, centred.
        if (!isPortrait.value)
            // fillMaxWidth(0.6F) in a 400dp wide column gives a 240dp line. align is needed
            // because the Column leaves horizontalAlignment at its Start default. TileMode.Clamp
            // extends the end colours past the gradient's ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6F)
                    .height(2.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                LocalColors.current.editorialCardBackgroundGradientStart,
                                LocalColors.current.editorialCardBackgroundGradientEnd
                            ), tileMode = TileMode.Clamp
                        )
                    ).align(Alignment.CenterHorizontally)
            )
    }

    // This border is emitted after the Column rather than inside it, so where it lands depends on
    // the caller's layout. Inside matchdayItem it stacks below the header.
    if (isPortrait.value)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppTheme.appColors.rankingHeaderTopBorder)
        )

}

/**
 * Lays out a fixed top part and a scrolling widget list that share the caller's listState, so
 * scrolls and snapping act on the same list. The header is added as lazy item 0 through
 * matchdayItem.
 */
@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
private fun SharedTransitionScope.LazyWidgets(
    modifier: Modifier,
    listState: LazyListState,
    uiState: MatchDetailUiState,
    listener: MatchDetailWidgetsActionListener,
    betweenWidgetMarginProvider: (widget: MatchDetailWidget, index: Int) -> Dp,
) {
    // Reads the widget list for one screen. The callbacks in listener handle all user actions, and
    // betweenWidgetMarginProvider gives the gap after each widget.
    val widgets = uiState.widgetsState.widgets

    // Spacing placed below the item at the given index
    @Composable
    fun BetweenSpacer(index: Int) {
        // No gap after the last widget. With 3 widgets, lastIndex is 2, so indices 0 and 1 get a
        // spacer. The header passes index 0, so it gets no gap when there are fewer than 2
        // widgets.
        if (index < widgets.lastIndex) {
            // A fixed spacing.large gap, separate from betweenWidgetMarginProvider. This function
            // only passes that provider on to Widgets.
            Spacer(Modifier.height(AppTheme.spacing.large))
        }
    }

    // A local LazyListScope extension, so the headerContent lambda can add an item from inside the
    // list's scope while using BetweenSpacer and widgets from this composition.
    fun LazyListScope.matchdayItem(
        index: Int,
        content: @Composable LazyItemScope.() -> Unit,
    ) {
        // Content and its spacer form one lazy item, so they scroll and snap as a single unit.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // content runs with the item's LazyItemScope as receiver, so it can use item
                // modifiers such as fillParentMaxWidth.
                content()
                BetweenSpacer(index)
            }
        }
    }

    // Widgets uses fillMaxSize, so in this Column it gets only the height left after the message
    // and the live stream area.
    Column(
        modifier
    ) {
        // The in-app message and the live stream area sit above the list, so they do not scroll
        // with the widgets.
        when (val dialogState = uiState.dialogState) {
            // Hide adds nothing, so the live stream area moves up to the top of the column.
            MatchHeaderBrazeDialogState.Hide -> {}
            is MatchHeaderBrazeDialogState.Show -> {
                // The manager and the URI handler both come from the listener, so taps inside the
                // message go through the screen's own handlers.
                ComposeBrazeInAppMessage(
                    modifier = Modifier
                        .paddingHorizontal(AppTheme.spacing.large)
                        .paddingBottom(AppTheme.spacing.large),
                    inAppMessage = dialogState.inAppMessage,
                    manager = listener.getManager(),
                    uri = listener.getUriHandler(),
                )
            }
        }

        // Composed in every state: the availability flag and the listener's onOpenLiveStream
        // reference are passed straight through.
        LiveStreamDetailArea(
            isStreamAvailable = uiState.isLiveStreamAvailable,
            onOpenLiveStream = listener::onOpenLiveStream,
        )

        // widgets is read from uiState again rather than from the local val; within one
        // composition both refer to the same list. Because the snap fling behaviour is built on
        // the same listState, a fling settles on an item boundary.
        Widgets(
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            widgets = uiState.widgetsState.widgets,
            inlineFeedPaddings = uiState.webRadioState.inlineFeedPaddings,
            listener = listener,
            headerContent = { matchdayItem(0) { MatchdayHeader() } },
            betweenWidgetMarginProvider = betweenWidgetMarginProvider,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        )
    }
}

/**
 * A tablet-sized preview. heightDp = 300 limits the rendered area to 300dp tall, whatever height
 * the device spec gives.
 */
@Suppress("TestFunctionName", "CyclomaticComplexMethod", "LongMethod", "MagicNumber")
@Preview(
	name = "TABLET PORTRAIT COLLAPSED",
	heightDp = 300,
	showBackground = true,
	device = "spec:width=1920dp,height=1024dp,dpi=440,orientation=portrait"
)
@Composable
fun PreviewCollapsed() = AppTheme {
	val data = MatchFixtureCache.matchByAbbr
	// Empty ids, fixture matches and no-op callbacks give a static live-match layout in which taps
	// do nothing. The cast throws a ClassCastException if the provided screen size provider is not
	// a RealScreenSizeProvider.
	MatchDetailScreen(
		matchId = "",
		matches = data,
		screenSizeProvider = LocalScreenSizeProvider.current as RealScreenSizeProvider,
		state = MatchDetailUiState(matchState = MatchState.Live),
		showTeams = { _, _ -> },
		onWatchHighlightClick = {},
		loadSonicCmsStory = { _ -> },
		onSonicCmsStoryClick = {},
		onNewsPushMoreClick = {},
		onLiveTickerPushMoreClick = {},
		onFlashTablePushMoreClick = {},
		onStatisticsPushMoreClick = {},
		onWatchHighlightsClick = {},
		onScheduledMatchWatchReplayClick = {},
		onPrematchNotificationButtonClick = {},
		onH2hStatsClick = {},
		onMatchSelect = {},
		segmentCommentaryItem = null,
		matchday = Matchday(1, MIN_VALUE, MAX_VALUE),
		onCenterContentVisibleChanged = {},
		onRequestFullscreenChanged = {},
		onPostMatchLineUpReloadClicked = {},
		onPostMatchTopContentUpdated = {},
		statisticsValues = persistentSetOf(),
		statisticsSelectedItem = null,
		onNewsClick = {},
		mainTabIssuesInToolbar = false,
		statisticsContent = {},
		liveTickerSegmentSwitchController = SegmentSwitchController(
			id = "liveTicker",
			idsList = persistentListOf()
		),
		liveTickerGroupsState = LazyGridState(),
		reloadStatisticsWidget = {},
		mainTabSelect = {}
	)
}

/**
 * Hosts the Stage on an app-background surface and owns the Stage's LazyListState, so widget
 * selection and the widgets-ready callback scroll the same list. Most user actions are forwarded
 * from actions one to one.
 */
@Composable
internal fun MatchDetailScreen(
    state: MatchDetailUiState,
    matchId: String,
    videoPlayerConfig: VideoPlayerConfig,
    competitionId: String?,
    startBehavior: StartBehavior,
    homeId: String?,
    awayId: String?,
    venueId: String?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    actions: MatchDetailActions,
    fraction: Dp,
    upscoreTracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    AppSurface(color = AppColor.appBackground, modifier = modifier) {
        // rememberLazyListState keeps the position across recompositions and saves it through
        // rememberSaveable, so it survives configuration changes.
        val state1 = rememberLazyListState()

        // Scrolls launched here are cancelled when this composable leaves the composition.
        val scope = rememberCoroutineScope()
        // Selecting a widget scrolls with animation to its index. A second selection during that
        // scroll cancels the first, since a new scroll on a LazyListState cancels the running one.
        Stage(
            state = state,
            matchId = matchId,
            videoPlayerConfig = videoPlayerConfig,
            competitionId = competitionId,
            startBehavior = startBehavior,
            homeId = homeId,
            awayId = awayId,
            venueId = venueId,
            listState = state1,
            buyTicket = actions.buyTicket,
            onTabClick = actions.onTabClick,
            onSelectWidget = { scope.launch { state1.animateScrollToItem(it.index) } },
            fraction = fraction,
            openTeamDetail = actions.openTeamDetail,
            openPlayerDetail = actions.openPlayerDetail,
            openTicketsList = actions.openTicketsList,
            shareEvent = actions.shareEvent,
            openVideoDetail = actions.openVideoDetail,
            setWidgetsShouldBeSynced = actions.setWidgetsShouldBeSynced,
            showWebRadioUntrustedWarning = { },
            actionViewMeasurement = actions.actionViewMeasurement,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            openTrackingSettings = actions.openTrackingSettings,
            onWidgetsReady = { listState, widgets ->
                scope.launch {
                    // Jumps to the match info only while the list is still at its very top and the
                    // tab bar shows, so a position the user has already scrolled to is kept.
                    if ((listState.firstVisibleItemIndex == 0) &&
                        (listState.firstVisibleItemScrollOffset == 0) &&
                        state.isTabBarVisible
                    ) {
                        // The check runs inside the launched coroutine, so it sees the list
                        // position when the coroutine starts, not when onWidgetsReady was called.
                        // The scroll stops if this composable leaves the composition or another
                        // scroll begins.
                        listState.animateScrollToItem(widgets.matchInfo.indexOfFirst)
                    }
                }
            },
            webSocialWall = state.webSocialWall,
            upscoreTracker = upscoreTracker
        )
    }
}
