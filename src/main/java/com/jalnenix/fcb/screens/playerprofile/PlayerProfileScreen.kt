/*
 * Renders a player profile screen: a swipeable carousel of player cards above a lazily built list
 * of tabbed content (biography, statistics, achievements, news). PlayerProfileScreen reads the UI
 * state, keeps per-tab scroll positions and the pager state, and builds slot lambdas for the card
 * front, its optional back face, the sticky tab chips and the list body. It hands these to Frame,
 * which chooses a portrait or landscape arrangement by device category. User actions leave the
 * screen only as UiEvent values through onEvent or PlayerProfilePresenterEvent values through
 * onPresenterEvent. Swiping fades the tab content out and, once the pager settles, switches the
 * shown player and asks for that player's Biography tab.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberDetails
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.ContentType
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.Section
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.currentPageAccessibility
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.rememberInfinitePagerState
import de.dradatec.miasanmia.tools.responseOr
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyView
import de.dradatec.miasanmia.ui.stages.hero.absoluteValue
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.components.ChipsDefaults
import de.dradatec.miasanmia.ui.theme.components.LazyChips
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Minimum chip height for the tab row; LandscapeFrame also counts it when it works out how much
 * vertical space is left for the card.
 */
private val chipsHeight = 40.dp
/**
 * Vertical padding above and below the chips, counted twice in the landscape height budget: 40dp +
 * 2 × 8dp gives a 56dp tab row.
 */
private val chipsVerticalPadding = 8.dp
/**
 * Rounded clip used for cards only when there is more than one player to page through.
 */
private val shape = RoundedCornerShape(10.dp)
/**
 * Split into two halves by the settle effects: 50ms before the Biography tab is requested and 50ms
 * more before the new player's content is shown again.
 */
private val swipeDelay = 100.milliseconds

/**
 * Shows nothing while players load and an error screen on failure. On success it derives the shown
 * player from the pager and keeps scroll positions per tab. It sends tracking when the shown
 * player changes and routes each tab's content plus the card slots into Frame. The content list
 * follows currentIndex, which lags the pager until a swipe settles, so the list never shows a
 * half-swiped player.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun PlayerProfileScreen(
    state: PlayerProfileViewModel.UiState,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    screenPresentation: ScreenPresentation,
    cardBackgrounds: (TeamId) -> ImageSource?,
    onEvent: (PlayerProfileViewModel.UiEvent) -> Unit,
    onPresenterEvent: (PlayerProfilePresenterEvent) -> Unit,
    upscoreTracker: Any? = null,
    modifier: Modifier = Modifier
) {
    // The Loading branch deliberately composes nothing, so the screen stays empty until the player
    // list arrives.
    when (state.players) {
        Response.Loading -> {}
        is Response.Failure -> LoadingErrorScreen()

        is Response.Success -> {
            // The player list is assumed to be non-empty below, because every page index is
            // reduced modulo players.size.
            val players = state.players.value
            // Starts on the selected player's index. When no player matches, indexOfFirst returns
            // -1 and the pager starts at page 0.
            val initialPage = players.indexOfFirst {
                it.general.playerId == state.selectedPlayer
            }.takeIf { it != -1 } ?: 0
            // Saved across configuration changes. Writing to this plain map does not trigger
            // recomposition; it is only read when a new LazyListState is created below.
            val scrollPositions = rememberSaveable {
                mutableMapOf<PlayerProfileTab, LazyListScrollPosition>()
            }
            // Keyed by selectedTab, so each tab switch creates a fresh list state. That state is
            // seeded from the position last recorded for the new tab, or from the top when none is
            // recorded.
            val lazyListState = rememberSaveable(
                state.selectedTab,
                saver = LazyListState.Saver
            ) {
                val position = scrollPositions[state.selectedTab]
                LazyListState(
                    position?.firstVisibleItemIndex ?: 0,
                    position?.firstVisibleItemScrollOffset ?: 0
                )
            }
            val context = LocalContext.current
            // Page indices can exceed the player count, so every lookup below takes page %
            // players.size. For example, with 3 players, page 7 maps to player 1.
            val pagerState = rememberInfinitePagerState(initialPage) { players.size }
            // Follows the pager immediately, including mid-swipe. It drives player selection and
            // the Biography request.
            val currentPagerPlayer = players[pagerState.currentPage % players.size].general.playerId
            // Lags the pager on purpose: it is updated only when the swipe settles (see the offset
            // effect), and the list content below reads the player through it.
            var currentIndex by remember { mutableStateOf(pagerState.currentPage) }
            val currentPlayer = players[currentIndex % players.size]
            val currentPlayerId = currentPlayer.general.playerId
            // Set only when the tracker is present. A non-null value means a tracking session was
            // started earlier and must be stopped before the next one begins.
            var previousPlayerId by remember { mutableStateOf<PlayerId?>(null) }
            // Drives contentAlpha, which fades the chips and tab content out while a swipe is in
            // progress.
            var isVisible by remember { mutableStateOf(true) }

            // Hide the tab content while swiping; once the pager settles, switch the shown player
            LaunchedEffect(pagerState.currentPageOffsetFraction) {
                // The effect restarts on every change of the offset fraction. Moving more than 15%
                // of a page away from rest hides the content.
                if (abs(pagerState.currentPageOffsetFraction) > 0.15f) {
                    isVisible = false
                } else {
                    // Any further offset change during this delay cancels the coroutine, so the
                    // rest runs only once the pager has stayed within 15% of rest for 50ms.
                    delay(swipeDelay / 2)
                    // Only a real page change resets the tab. Settling back onto the same page
                    // leaves the selected tab alone.
                    if (currentIndex != pagerState.currentPage) {
                        onEvent(
                            PlayerProfileViewModel.UiEvent.TabSelect(
                                currentPagerPlayer,
                                PlayerProfileTab.Biography,
                            )
                        )
                    }
                    // Waits the second half of swipeDelay before swapping the shown player and
                    // fading the content back in, giving the Biography request time to reach the
                    // state.
                    delay(swipeDelay / 2)
                    currentIndex = pagerState.currentPage
                    isVisible = true
                }
            }

            // Reports the new pager player while a scroll is in progress and the state does not
            // already hold that player. This keeps page changes that come from state updates from
            // being sent back as events.
            LaunchedEffect(currentPagerPlayer) {
                if (state.selectedPlayer != currentPagerPlayer && pagerState.isScrollInProgress) {
                    onEvent(PlayerProfileViewModel.UiEvent.PlayerSelect(currentPagerPlayer))
                }
            }

            // Keyed on the shown player, so it fires after a swipe settles, not for every page
            // passed during the swipe.
            LaunchedEffect(currentPlayerId) {
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context,
                            Tracking.PageName.Dynamic(currentPlayer.general.name.value),
                            Tracking.SitemapName.PlayerDetail,
                            ContentId.empty,
                            Tracking.PageType.Profile,
                            Tracking.Channel.DradaTec,
                        )
                    )
                )
                (upscoreTracker as? UpscoreTracker)?.let { tracker ->
                    if (previousPlayerId != null) {
                        // Ends the session started for the previously shown player before opening
                        // one for the new player.
                        tracker.stopTracking()
                    }
                    // The author is known only when the player's details have loaded successfully;
                    // otherwise null is passed.
                    val author = currentPlayer.details.unwrapOr(null)?.author
                    val linkId = currentPlayer.general.linkId?.raw
                    // Built from first and last name. For example, two empty names give " ", which
                    // is blank, so the tag falls back to the raw player id.
                    val displayName =
                        "${currentPlayer.general.name.firstName} ${currentPlayer.general.name.lastName}"
                    // Starts a profile session for the shown player, tagged with the player's
                    // display name or id.
                    tracker.startTracking(
                        linkId,
                        ObjectType.PROFILE,
                        ContentType.FREE,
                        section = Section.TEAMS.value,
                        tags = "Tag_player_" + (displayName.takeIf { it.isNotBlank() } ?: currentPlayerId.raw),
                        author = author,
                    )
                    // Marks that a session is now open, so the next player change stops it first.
                    previousPlayerId = currentPlayerId
                }
            }

            // Drops every saved tab position when the page changes. Any list state created after
            // the next tab change therefore starts at the top for the new player.
            LaunchedEffect(pagerState.currentPage) {
                scrollPositions.clear()
            }

            // True on phones and portrait tablets, where the card is the first item of the same
            // LazyColumn as the tab content.
            val playerCardAtTop = AppTheme.deviceCategory != DeviceCategory.TabletLandscape
            // Records the list position whenever it scrolls, so a later tab switch can restore it.
            LaunchedEffect(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset) {
                val firstVisibleItemIndex = lazyListState.firstVisibleItemIndex
                val position = LazyListScrollPosition(
                    firstVisibleItemIndex,
                    lazyListState.firstVisibleItemScrollOffset
                )
                // In the portrait frame the card is item 0, a spacer is item 1 and the sticky tabs
                // are item 2. While the tabs are still below the top, every tab shares the current
                // position. Once they are pinned, the other tabs open at (2, 0) with the tabs at
                // the top. For example, a scroll at (5, 30) stores (2, 0) for the other tabs and
                // (5, 30) for the current one.
                if (playerCardAtTop) {
                    // Other tabs start no further down than the sticky tabs
                    for (tab in PlayerProfileTab.entries) {
                        scrollPositions[tab] = if (firstVisibleItemIndex < 2) position else LazyListScrollPosition(2, 0)
                    }
                }
                // Written last, so the current tab always keeps its exact position, overriding the
                // loop above.
                scrollPositions[state.selectedTab] = position
            }

            // Animates between fully shown and hidden as isVisible changes during swipes.
            val contentAlpha by animateFloatAsState(if (isVisible) 1f else 0f, label = "visibility")
            // Portrait-shaped 3:4 cards on phones and landscape tablets; a wide 4:3 card on
            // portrait tablets.
            val cardAspectRatio = when (AppTheme.deviceCategory) {
                DeviceCategory.Phone, DeviceCategory.TabletLandscape -> 3f / 4f
                DeviceCategory.TabletPortrait -> 4f / 3f
            }
            // A single card is drawn unclipped; with several players each card gets the rounded
            // shape.
            val cardModifier = (if (players.size != 1) Modifier.clip(shape) else Modifier)
                .aspectRatio(cardAspectRatio)
            val windowBounds = rememberWindowBounds()
            // Card width in pixels. Tablets use the larger of the short side and half the long
            // side: a 1920×1200 window gives max(1200, 960) = 1200. Phones use the window width.
            // When the bounds are unknown, 1000dp or 300dp is used.
            val cardWidth = if (AppTheme.deviceCategory.isTablet) {
                windowBounds
                    ?.let { max(min(it.width, it.height), (max(it.width, it.height) * 0.5f).roundToInt()) }
                    ?: with(LocalDensity.current) { 1000.dp.roundToPx() }
            } else {
                windowBounds?.width ?: with(LocalDensity.current) { 300.dp.roundToPx() }
            }

            // The card slots receive raw pager pages, and each maps its page to a player with the
            // same modulo as above.
            Frame(
                state = lazyListState,
                pagerState = pagerState,
                pageLabelNumber = players.size,
                onPictureTextOnboardingFinish = {
                    onEvent(PlayerProfileViewModel.UiEvent.PlayerCardOnboardingFinish(screenPresentation))
                },
                modifier = modifier,
                playerCard = { page ->
                    val player = players[page % players.size]
                    val sheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)
                    val shopConfiguration = state.shopConfiguration
                    if (shopConfiguration is Response.Success) {
                        // The shop sheet is composed only when the shop configuration has loaded;
                        // it offers only front-view jersey types.
                        val shop = shopConfiguration.value
                        val frontJerseys = shop.types
                            .filter { it.key.view == JerseyView.Front }
                            .entries
                            .toList()
                        // Re-created when the list of front jerseys changes. It starts from the
                        // player's last name, the shirt number (or empty) and the first front
                        // jersey type (or empty).
                        var jerseyConfiguration by rememberSaveable(frontJerseys) {
                            mutableStateOf(
                                JerseyConfiguration(
                                    player.general.name.lastName,
                                    player.general.shirtNumber ?: "",
                                    frontJerseys.firstOrNull()?.key?.type ?: "",
                                )
                            )
                        }
                        // On landscape tablets the sheet spans half the window, matching the card
                        // column; elsewhere it spans the full width.
                        val widthFraction = when (AppTheme.deviceCategory) {
                            DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f
                            DeviceCategory.TabletLandscape -> 0.5f
                        }
                        // Changes to the jersey are kept in local state; choosing a link opens it
                        // through the presenter.
                        PlayerProfileShopSheet(
                            jerseyConfiguration,
                            shop,
                            rememberWindowBounds()?.let { it.width * widthFraction },
                            { jerseyConfiguration = it },
                            { link ->
                                onPresenterEvent(PlayerProfilePresenterEvent.StringLink(link.raw))
                                // The sheet closes after a link is handed to the presenter.
                                sheetState.currentDetent = SheetDetent.Hidden
                            },
                            sheetState,
                            { sheetState.currentDetent = SheetDetent.Hidden },
                            Modifier.fillMaxWidth(widthFraction),
                        )
                    }
                    val cardBackground = player.general.teamId?.let { cardBackgrounds(it) }
                    val playerDetails = player.details
                    val hasBackCard = playerDetails is Response.Success && playerDetails.value.showBackCard()
                    val shopLink = player.details.unwrapOr(null)?.shopLink
                    val onShopClick = shopLink?.let { link ->
                        { onPresenterEvent(PlayerProfilePresenterEvent.StringLink(link.raw)) }
                    }
                    val onboardingProgress =
                        when (state.playerCardOnboarding[screenPresentation] ?: ActivationState.Deactivated) {
                            // Onboarding progress is 0 when the onboarding flag is off or missing
                            // for this presentation.
                            ActivationState.Deactivated -> 0f
                            // While onboarding is active, progress peaks at the settled page and
                            // falls with distance. For example, a card half a page away gets 1 −
                            // 0.5 = 0.5, and a card a full page or more away gets 0.
                            ActivationState.Activated ->
                                1f - abs(pagerState.getOffsetDistanceInPages(page)).coerceAtMost(1f)
                        }
                    PlayerCardFront(
                        cardBackground,
                        player.general.image,
                        cardWidth,
                        player.general.name.firstName,
                        player.general.name.lastName,
                        player.general.shirtNumber ?: player.general.name.initials,
                        player.general.positionName.raw,
                        hasBackCard,
                        onboardingProgress,
                        onShopClick,
                        cardModifier,
                    )
                },
                explanationLabel = { page ->
                    val player = players[page % players.size]
                    player.details.unwrapOr(null)
                        ?.takeIf { it.showBackCard() }
                        ?.let { details ->
                            @Composable {
                                // The back face exists only when the details loaded and at least
                                // one physical value is present; otherwise explanationLabel
                                // returns null and the card cannot flip.
                                val cardBackground = player.general.teamId?.let { cardBackgrounds(it) }
                                // Height is shown with two decimals, so 1.8 becomes "1.80". Weight
                                // and shoe size are rounded to whole numbers, so 72.6 becomes
                                // "73".
                                PlayerCardBack(
                                    cardBackground,
                                    cardWidth,
                                    details.heightInMeters?.let { "%.02f".format(it) },
                                    details.weightInKg?.roundToInt()?.toString(),
                                    details.shoeSizeInGermanScale?.roundToInt()?.toString(),
                                    details.shotFeet,
                                    cardModifier,
                                )
                            }
                        }
                },
                stickyTabs = { padding ->
                    val tabs = remember(players, currentPlayerId) {
                        // The available tabs are recomputed only when the player list or the shown
                        // player changes.
                        state.getTabs(currentPlayerId)
                    }
                    LazyChips(
                        state.selectedTab,
                        tabs,
                        { onEvent(PlayerProfileViewModel.UiEvent.TabSelect(currentPlayerId, it)) },
                        Modifier
                            .alpha(contentAlpha)
                            .background(AppTheme.appColors.appBackground)
                            .padding(vertical = chipsVerticalPadding)
                            .fillMaxWidth(),
                        { localize(it.localizationKey) },
                        contentPadding = padding,
                        key = { it },
                        sizes = ChipsDefaults.chipsSizes(
                            minHeight = chipsHeight,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                },
                lazyListContent = { padding ->
                    val column = state.selectedTab.ordinal.toUInt()
                    val contentModifier = Modifier.alpha(contentAlpha)
                    val activeVideoRow = state.activeVideo
                        ?.takeIf { it.playerId == state.selectedPlayer && it.position.column == column }
                        ?.position
                        ?.row
                    when (state.selectedTab) {
                        // Each tab's ordinal is used as the video column, and activeVideoRow is
                        // set only when the active video belongs to the selected player and to
                        // this tab. Biography shows a spacer while details load, an error on
                        // failure, and the full biography on success, with its video block at row
                        // 0.
                        PlayerProfileTab.Biography -> when (val details = currentPlayer.details) {
                            // A spacer keeps some space under the tabs while nothing is ready to
                            // show.
                            Response.Loading -> item { Spacer(Modifier.height(AppTheme.spacing.large)) }
                            is Response.Failure -> item { LoadingErrorScreen() }
                            is Response.Success -> {
                                val general = currentPlayer.general
                                val value = details.value
                                // Biography videos report their position through handleVideoEvents
                                // with row 0, and link taps go to the presenter as string links.
                                biography(
                                    general.name.value,
                                    value.personalInformation,
                                    value.signLanguageVideo,
                                    value.dateOfBirth,
                                    value.starSign,
                                    value.nationality,
                                    value.placeOfBirth,
                                    value.contractStart,
                                    value.contractEnd,
                                    value.biography,
                                    value.autographUrl,
                                    value.socialMedia,
                                    videoPlayerConfig,
                                    permissions,
                                    activeVideoRow,
                                    handleVideoEvents(onEvent, onPresenterEvent, currentPlayerId, 0u),
                                    { onPresenterEvent(PlayerProfilePresenterEvent.StringLink(it)) },
                                    contentModifier.padding(padding),
                                )
                            }
                        }

                        // Statistics that have not been requested (null) show a spacer. A loading
                        // response still renders, and the statistics are passed as null until they
                        // arrive.
                        PlayerProfileTab.Statistics ->
                            when (val playerStatistics = state.statistics[currentPlayerId]?.statistics) {
                                null -> item { Spacer(Modifier.height(AppTheme.spacing.large)) }
                                is Response.Failure -> item { LoadingErrorScreen() }
                                Response.Loading, is Response.Success -> {
                                    val details = currentPlayer.details
                                    // Season and competition choices come from the details, so
                                    // nothing is rendered until the details have loaded.
                                    if (details is Response.Success) {
                                        val value = details.value
                                        // The season options start with Selection.All, followed by
                                        // one entry per season key in map order.
                                        val seasons = value.competitionsBySeasons.keys
                                            .map { Selection.Only(it) }
                                            .prepend(Selection.All)
                                        // For All, competitions from every season are merged and
                                        // deduplicated by key, keeping the first. Seasons {x, y}
                                        // and {y, z} give All, x, y, z. A selected season missing
                                        // from the map gives an empty list.
                                        val competitions = when (val selectedSeason = state.selectedSeason) {
                                            Selection.All -> value.competitionsBySeasons.values
                                                .flatten()
                                                .distinctBy { it.key }
                                                .map { Selection.Only(it) }
                                                .prepend(Selection.All)

                                            is Selection.Only -> value.competitionsBySeasons[selectedSeason.value]
                                                ?.map { Selection.Only(it) }
                                                ?.prepend(Selection.All)
                                                ?: emptyList()
                                        }
                                        statistics(
                                            playerStatistics.unwrapOr(null),
                                            currentPlayer.general.position ?: PlayerPosition.Midfield,
                                            state.selectedSeason,
                                            seasons,
                                            state.selectedCompetition,
                                            competitions,
                                            { onEvent(PlayerProfileViewModel.UiEvent.SeasonSelect(it)) },
                                            { onEvent(PlayerProfileViewModel.UiEvent.CompetitionSelect(it)) },
                                            contentModifier.padding(padding),
                                        )
                                    }
                                }
                            }

                        // The nested response for successes is combined with the details response
                        // into one, so a single loading or failure state drives the branch below.
                        PlayerProfileTab.Achievements -> {
                            val successes = currentPlayer.details
                                .map { it.successes.responseOr(Unit) }
                                .join()
                            when (successes) {
                                Response.Loading -> item { Spacer(Modifier.height(AppTheme.spacing.large)) }
                                is Response.Failure -> item { LoadingErrorScreen() }
                                is Response.Success -> achievements(
                                    successes.value,
                                    { onPresenterEvent(PlayerProfilePresenterEvent.StringLink(it)) },
                                    contentModifier.padding(padding),
                                )
                            }
                        }

                        // News that has not been requested shows a spacer. While loading,
                        // NEWS_COUNT null entries are passed so the list can render placeholders.
                        PlayerProfileTab.News -> when (val newsResponse = state.news[currentPlayerId]) {
                            null -> item { Spacer(Modifier.height(AppTheme.spacing.large)) }
                            is Response.Failure -> item { LoadingErrorScreen() }
                            Response.Loading, is Response.Success -> news(
                                newsResponse.unwrapOr(List(PlayerProfileViewModel.NEWS_COUNT) { null }),
                                videoPlayerConfig,
                                permissions,
                                activeVideoRow,
                                padding,
                                { row -> handleTeaserEvents(onEvent, onPresenterEvent, currentPlayerId, row, column) },
                                contentModifier,
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Chooses the layout by device category. Phones and portrait tablets get the single-list portrait
 * frame and differ only in padding. Landscape tablets get a side-by-side frame whose tab content
 * has only end padding.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun Frame(
    state: LazyListState,
    pagerState: PagerState,
    pageLabelNumber: Int,
    onPictureTextOnboardingFinish: () -> Unit,
    modifier: Modifier = Modifier,
    playerCard: @Composable (currentPage: Int) -> Unit,
    explanationLabel: (Int) -> (@Composable () -> Unit)?,
    stickyTabs: @Composable (PaddingValues) -> Unit,
    lazyListContent: LazyListScope.(paddingValues: PaddingValues) -> Unit,
) {
    when (AppTheme.deviceCategory) {
        // On phones the carousel uses large horizontal padding, and the content uses the side
        // spacing.
        DeviceCategory.Phone -> {
            PortraitFrame(
                state = state,
                pagerState = pagerState,
                pageLabelNumber = pageLabelNumber,
                carouselPadding = PaddingValues(horizontal = AppTheme.spacing.large),
                pageSpacing = AppTheme.spacing.medium,
                sideContentPadding = PaddingValues(horizontal = AppTheme.spacing.side),
                onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                modifier = modifier,
                playerCard = playerCard,
                explanationLabel = explanationLabel,
                stickyTabs = stickyTabs,
                lazyListContent = lazyListContent,
            )
        }

        // Portrait tablets use extra-large padding for both the carousel and the content.
        DeviceCategory.TabletPortrait -> {
            PortraitFrame(
                state = state,
                pagerState = pagerState,
                pageLabelNumber = pageLabelNumber,
                carouselPadding = PaddingValues(horizontal = AppTheme.spacing.extraLarge),
                pageSpacing = AppTheme.spacing.medium,
                sideContentPadding = PaddingValues(horizontal = AppTheme.spacing.extraLarge),
                onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                modifier = modifier,
                playerCard = playerCard,
                explanationLabel = explanationLabel,
                stickyTabs = stickyTabs,
                lazyListContent = lazyListContent,
            )
        }

        // Landscape tablets put the card and tabs in a left column and the scrolling content on
        // the right.
        DeviceCategory.TabletLandscape -> {
            LandscapeFrame(
                state = state,
                pagerState = pagerState,
                pageLabelNumber = pageLabelNumber,
                carouselPadding = PaddingValues(horizontal = AppTheme.spacing.large),
                pageSpacing = AppTheme.spacing.medium,
                sideContentPadding = PaddingValues(end = AppTheme.spacing.side),
                onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                modifier = modifier,
                playerCard = playerCard,
                explanationLabel = explanationLabel,
                stickyTabs = stickyTabs,
                lazyListContent = lazyListContent,
            )
        }
    }
}

/**
 * Lays out a fixed-width left column (card plus tabs) beside a scrolling content column. The left
 * column's width comes from the vertical space left for a 3:4 card after the header, insets, tabs
 * and paddings are taken out.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
private fun LandscapeFrame(
    state: LazyListState,
    pagerState: PagerState,
    pageLabelNumber: Int,
    carouselPadding: PaddingValues,
    pageSpacing: Dp,
    sideContentPadding: PaddingValues,
    onPictureTextOnboardingFinish: () -> Unit,
    modifier: Modifier = Modifier,
    playerCard: @Composable (currentPage: Int) -> Unit,
    explanationLabel: (Int) -> (@Composable () -> Unit)?,
    stickyTabs: @Composable (PaddingValues) -> Unit,
    lazyListContent: LazyListScope.(paddingValues: PaddingValues) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Here the card is outside the list, so the list is scrolled back to the top 50ms after a
        // swipe comes to rest; each new offset value restarts the wait.
        LaunchedEffect(pagerState.currentPageOffsetFraction) {
            if (abs(pagerState.currentPageOffsetFraction) <= 0.15f) {
                delay(swipeDelay / 2)
                state.scrollToItem(0)
            }
        }

        // A single card needs no top padding; with a pager there is large padding above it.
        val carouselTopPadding: Dp = when {
            pagerState.pageCount == 1 -> 0.dp
            else -> AppTheme.spacing.large
        }

        // Likewise, the bottom padding applies only when there is more than one page.
        val carouselBottomPadding: Dp = when {
            pagerState.pageCount == 1 -> 0.dp
            else -> AppTheme.spacing.small
        }

        val spacerHeight = AppTheme.spacing.medium
        // Uses the configuration's screen height in dp, not the measured height of this
        // composable.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        // 40dp chip height plus 8dp padding on each side gives a 56dp tab row.
        val tabsHeight = chipsHeight + chipsVerticalPadding * 2
        // A fixed 120dp is reserved for the header area above this screen.
        val headerHeight = 64.dp + 56.dp
        // Adds the top insets of the status bar and the navigation bar, converted to dp.
        val statusBarHeight = with(LocalDensity.current) {
            WindowInsets.statusBars.getTop(this).toDp() + WindowInsets.navigationBars.getTop(
                this
            ).toDp()
        }
        // The vertical padding around the card area: the top padding, the spacer to the tabs and
        // the bottom padding.
        val cardVerticalPadding = carouselTopPadding + spacerHeight + carouselBottomPadding
        // The height left for the card itself once every fixed part of the column is subtracted.
        val remainingVerticalSpace =
            screenHeight - (tabsHeight + statusBarHeight + headerHeight + cardVerticalPadding)

        // Horizontal carousel padding is added back onto the card width. For example, 400dp of
        // remaining height and 32dp of padding give 400 × 3/4 + 32 = 332dp for the left column.
        val contentHorizontalPadding =
            carouselPadding.calculateLeftPadding(LayoutDirection.Ltr)
                .absoluteValue + carouselPadding.calculateRightPadding(LayoutDirection.Ltr).absoluteValue

        // Card keeps a 3:4 aspect ratio within the remaining height
        val leftContainerWidth = remainingVerticalSpace * 3f / 4f + contentHorizontalPadding

        // In previews the column uses a fixed aspect ratio instead of the computed width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    top = carouselTopPadding,
                    bottom = carouselBottomPadding,
                )
                .let {
                    if (AppTheme.isPreview)
                        it.aspectRatio(0.74f)
                    else
                        it.width(leftContainerWidth)
                }
        ) {
            when {
                // A single player gets a crossfading card instead of a pager.
                pageLabelNumber == 1 -> {
                    PlayerCard(
                        modifier = Modifier.weight(1f, fill = false),
                        onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                        explanationLabelBackwards = { playerCard(pagerState.currentPage) },
                        explanationLabelForwards = explanationLabel(pagerState.currentPage)
                    )
                }

                else -> {
                    // The weight without fill lets the card shrink, so the tabs below always fit
                    // in the column.
                    PlayerCardPager(
                        pagerState = pagerState,
                        carouselPadding = carouselPadding,
                        pageSpacing = pageSpacing,
                        onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                        modifier = Modifier.weight(1f, fill = false),
                        playerCard = playerCard,
                        explanationLabel = explanationLabel,
                    )
                }
            }

            Spacer(Modifier.height(spacerHeight))

            // The tabs use the carousel padding so they line up with the card above them.
            stickyTabs(carouselPadding)
        }

        // The tab content scrolls on its own here. Its state is the same list state the screen
        // restores per tab.
        LazyColumn(
            modifier = Modifier,
            state = state,
            contentPadding = PaddingValues(vertical = AppTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            lazyListContent(sideContentPadding)
        }
    }
}

/**
 * Puts everything into one LazyColumn: the card at index 0, a spacer at index 1, the sticky tabs
 * at index 2, another spacer, then the tab content. PlayerProfileScreen's scroll-position logic
 * relies on the tabs being at index 2.
 */
@Suppress("LongParameterList")
@Composable
private fun PortraitFrame(
    state: LazyListState,
    pagerState: PagerState,
    pageLabelNumber: Int,
    carouselPadding: PaddingValues,
    pageSpacing: Dp,
    sideContentPadding: PaddingValues,
    onPictureTextOnboardingFinish: () -> Unit,
    modifier: Modifier = Modifier,
    playerCard: @Composable (currentPage: Int) -> Unit,
    explanationLabel: (Int) -> (@Composable () -> Unit)?,
    stickyTabs: @Composable (PaddingValues) -> Unit,
    lazyListContent: LazyListScope.(paddingValues: PaddingValues) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        item {
            when {
                pageLabelNumber == 1 -> {
                    PlayerCard(
                        onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                        explanationLabelBackwards = { playerCard(pagerState.currentPage) },
                        explanationLabelForwards = explanationLabel(pagerState.currentPage)
                    )
                }

                else -> {
                    // The top spacer is added only above the pager, not above a single card.
                    Spacer(Modifier.height(AppTheme.spacing.medium))
                    PlayerCardPager(
                        pagerState = pagerState,
                        carouselPadding = carouselPadding,
                        pageSpacing = pageSpacing,
                        onPictureTextOnboardingFinish = onPictureTextOnboardingFinish,
                        playerCard = playerCard,
                        explanationLabel = explanationLabel,
                    )
                }
            }
        }

        item {
            Spacer(Modifier.height(AppTheme.spacing.large))
        }

        // Pins the tabs to the top once the card has scrolled away.
        stickyHeader {
            stickyTabs(sideContentPadding)
        }

        item {
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        // The content items start at index 4.
        lazyListContent(sideContentPadding)
    }
}

/**
 * Wraps each page in a 3D flip. Tapping the current page's card rotates it by 180°. Between 90°
 * and 270° the back face is drawn, mirrored so it reads correctly. Each page keeps its own
 * rotation, so a card stays flipped while other pages are shown.
 */
@Composable
private fun PlayerCardPager(
    pagerState: PagerState,
    carouselPadding: PaddingValues,
    pageSpacing: Dp,
    onPictureTextOnboardingFinish: () -> Unit,
    modifier: Modifier = Modifier,
    playerCard: @Composable (currentPage: Int) -> Unit,
    explanationLabel: (Int) -> (@Composable () -> Unit)?,
) {
    HorizontalCardPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = carouselPadding,
        pageSpacing = pageSpacing,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val rotation = remember { Animatable(0f) }
        // Coroutine scope for the rotation animation, tied to this page's composition.
        val scope = rememberCoroutineScope()
        // The back face for this page, or null when the card has none; a null back face disables
        // the flip.
        val explanationLabelForwards = explanationLabel(page)
        // The tap detector below restarts only when cardRect changes, so it reads the back face
        // through this updated state instead of a stale capture.
        val currentExplanationLabelForwards by rememberUpdatedState(explanationLabelForwards)
        // Converts 64dp to pixels for the camera distance, which sets how strong the perspective
        // looks during the flip.
        val cardCameraDistance = with(LocalDensity.current) { 64.dp.toPx() }
        var cardRect by remember { mutableStateOf(Rect.Zero) }
        val flipAngle = 180f

        // Taps during a running animation are ignored. The target accumulates, so successive taps
        // go 0° → 180° → 360° and keep turning in the same direction.
        fun rotateBy(value: Float) {
            if (!rotation.isRunning) {
                scope.launch {
                    rotation.animateTo(
                        rotation.targetValue + value,
                        tween(800, easing = LinearOutSlowInEasing)
                    )
                }
            }
        }

        Box(
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
            modifier = Modifier
                .fillMaxWidth()
                .currentPageAccessibility(pagerState.currentPage, pagerState.pageCount)
                .pointerInput(cardRect) {
                    // A tap flips the card only on the settled current page, only when a back face
                    // exists and only inside the card's bounds. It also reports that the
                    // onboarding is finished.
                    detectTapGestures { offset ->
                        if (page == pagerState.currentPage &&
                            currentExplanationLabelForwards != null &&
                            cardRect.contains(offset)
                        ) {
                            onPictureTextOnboardingFinish()
                            rotateBy(flipAngle)
                        }
                    }
                }
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
                modifier = Modifier
                    .onGloballyPositioned { cardRect = it.boundsInParent() }
                    .graphicsLayer {
                        // Applies the perspective and the current Y rotation to the whole card.
                        cameraDistance = cardCameraDistance
                        rotationY = rotation.value
                    }
                    .let {
                        // Outlines the tap area in green in previews only.
                        if (AppTheme.isPreview) it.drawWithContent {
                            drawContent()
                            val currentRect = cardRect
                            drawRect(
                                color = Color.Green,
                                topLeft = currentRect.topLeft,
                                size = currentRect.size,
                                style = Stroke(
                                    width = 2f
                                )
                            )
                        } else it
                    }
            ) {
                // Chooses the face from the rotation: 180° shows the back, and 360° reduces to 0°
                // and shows the front again. abs keeps negative angles in range.
                when {
                    /* The back side is mirrored back so it reads correctly while the card is flipped */
                    abs(rotation.value) % 360 in 90f..270f -> Box(
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                        modifier = Modifier.graphicsLayer {
                            // Counter-rotates the back face by 180° so it is not drawn mirrored
                            // while the card is turned.
                            rotationY = 180f
                        }
                    ) {
                        explanationLabelForwards?.invoke()
                    }

                    else -> playerCard(page)
                }
            }
        }
    }
}


/**
 * Card that crossfades between its front and back faces on click
 */
@Composable
private fun PlayerCard(
    modifier: Modifier = Modifier,
    onPictureTextOnboardingFinish: () -> Unit,
    explanationLabelBackwards: @Composable () -> Unit,
    explanationLabelForwards: (@Composable () -> Unit)?
) {
    // The face is local to this composition and starts on the front each time the card is created.
    val mutableCardFaceState = remember { mutableStateOf(CardFace.Front) }
    Crossfade(
        targetState = mutableCardFaceState.value,
        label = "card face crossfade",
        modifier = modifier.clickable {
            // Without a back face a click always returns to the front. With one, the face is
            // toggled through not() and the onboarding is marked finished.
            val newCardFace = when (explanationLabelForwards) {
                null -> CardFace.Front
                else -> mutableCardFaceState.value.not().also {
                    onPictureTextOnboardingFinish() // For flip card, click == attempt to see second face.
                }
            }
            mutableCardFaceState.value = newCardFace
        },
    ) { cardFace ->
        when (cardFace) {
            // The front slot renders the card front passed in by the frame.
            CardFace.Front -> explanationLabelBackwards()
            // The back slot may be null; then nothing is drawn, although the click handler never
            // switches to the back in that case.
            CardFace.Back -> explanationLabelForwards?.invoke()
        }
    }
}

/**
 * True when at least one physical value (height, weight, shoe size or shot foot) is present. It
 * decides both whether the front shows a back-card hint and whether a back face exists.
 */
private fun SquadMemberDetails.showBackCard(): Boolean =
    heightInMeters != null || weightInKg != null || shoeSizeInGermanScale != null || shotFeet != null

/**
 * The first letter of each name part. For example, "Ab" and "Cd" give "AC", and empty names give
 * "". It is used on the card when there is no shirt number.
 */
private val Name.initials: String
    get() {
        val first = firstName.firstOrNull()?.toString() ?: ""
        val last = lastName.firstOrNull()?.toString() ?: ""
        return first + last
    }

/**
 * Maps each tab to its localization key for the chip labels.
 */
private val PlayerProfileTab.localizationKey: String
    get() = when (this) {
        PlayerProfileTab.Biography -> "player_tab_data"
        PlayerProfileTab.Statistics -> "player_tab_stats"
        PlayerProfileTab.Achievements -> "player_tab_records"
        PlayerProfileTab.News -> "player_tab_news"
    }

/**
 * Builds the actions for a news teaser at (row, column). Opening a video checks permissions and
 * then navigates to its detail screen. Inline play checks permissions with a cellular alert and
 * starts the player at this position. Ending reports the same position. Article, gallery and
 * download taps are forwarded to the presenter.
 */
@Suppress("LongParameterList")
private fun handleTeaserEvents(
    onEvent: (PlayerProfileViewModel.UiEvent) -> Unit,
    onPresenterEvent: (PlayerProfilePresenterEvent) -> Unit,
    playerId: PlayerId,
    row: UInt,
    column: UInt,
): TeaserActions {
    // Video actions are passed in this order: open detail, play inline, end inline.
    return TeaserActions(
        VideoTeaserActions(
            { video ->
                onPresenterEvent(
                    PlayerProfilePresenterEvent.CheckPermissions(
                        VideoHelper.metaFrom(video),
                        {
                            // Both callbacks given to the permission check lead to the video
                            // detail screen.
                            onPresenterEvent(
                                PlayerProfilePresenterEvent.NavigateToVideoDetailScreen(
                                    video
                                )
                            )
                        },
                        {
                            onPresenterEvent(
                                PlayerProfilePresenterEvent.NavigateToVideoDetailScreen(
                                    video
                                )
                            )
                        },
                    )
                )
            },
            { video ->
                onPresenterEvent(
                    PlayerProfilePresenterEvent.CheckPermissions(
                        VideoHelper.metaFrom(video),
                        {
                            // Starting inline records player, row and column, so the screen can
                            // match the active video to this tab and row.
                            onEvent(
                                PlayerProfileViewModel.UiEvent.StartVideoPlayer(
                                    PlayerProfileVideoPosition(
                                        playerId,
                                        VideoPosition(
                                            row = row,
                                            column = column,
                                        )
                                    )
                                )
                            )
                        },
                        showCellularAlert = true,
                    )
                )
            },
            {
                // Ending reports the same position that starting recorded.
                onEvent(
                    PlayerProfileViewModel.UiEvent.EndVideoPlayer(
                        PlayerProfileVideoPosition(
                            playerId,
                            VideoPosition(row = row, column = column)
                        )
                    )
                )
            },
        ),
        ArticleTeaserActions {
            // Articles open their link through the presenter.
            onPresenterEvent(PlayerProfilePresenterEvent.LinkOut(it.link))
        },
        GalleryTeaserActions {
            // A gallery teaser without a gallery id does nothing.
            it.galleryId
                ?.let { galleryId ->
                    onPresenterEvent(PlayerProfilePresenterEvent.ShowGallery(galleryId))
                }
        },
        DownloadTeaserActions {
            // Download teasers hand their download URL to the presenter.
            onPresenterEvent(PlayerProfilePresenterEvent.DownloadImage(it.downloadUrl))
        }
    )
}

/**
 * Builds the actions for the biography video block. The first two actions both check permissions
 * and then start the inline player at the origin position with the given row. The third ends
 * playback at that same position.
 */
@Suppress("LongParameterList")
private fun handleVideoEvents(
    onEvent: (PlayerProfileViewModel.UiEvent) -> Unit,
    onPresenterEvent: (PlayerProfilePresenterEvent) -> Unit,
    playerId: PlayerId,
    row: UInt,
): VideoContentBlockActions = VideoContentBlockActions(
    {
        // Checks permissions for this video before the inline player starts.
        onPresenterEvent(
            PlayerProfilePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    // The position keeps the origin's column and replaces only the row.
                    onEvent(
                        PlayerProfileViewModel.UiEvent.StartVideoPlayer(
                            PlayerProfileVideoPosition(
                                playerId,
                                VideoPosition.origin.copy(row = row)
                            )
                        )
                    )
                },
            )
        )
    },
    {
        // Same permission check and start as the first action.
        onPresenterEvent(
            PlayerProfilePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                {
                    // Starts the player at the same origin-based position as the first action.
                    onEvent(
                        PlayerProfileViewModel.UiEvent.StartVideoPlayer(
                            PlayerProfileVideoPosition(
                                playerId,
                                VideoPosition.origin.copy(row = row)
                            )
                        )
                    )
                },
            )
        )
    },
    {
        // Ends playback at the same origin-based position the start actions use.
        onEvent(
            PlayerProfileViewModel.UiEvent.EndVideoPlayer(
                PlayerProfileVideoPosition(
                    playerId,
                    VideoPosition.origin.copy(row = row)
                )
            )
        )
    },
)

/**
 * Previews
 */

@Composable
@Preview
@Preview(
    device = "spec:width=1920dp,height=1024dp,dpi=440,orientation=portrait",
    name = "TABLET PORTRAIT",
    showBackground = true
)
@Preview(device = "spec:width=2560dp,height=800dp,dpi=240,orientation=portrait")
@Preview(
    device = "spec:width=1920dp,height=1200dp,dpi=320,orientation=landscape",
    name = "TABLET LANDSCAPE",
    showBackground = true
)
private fun Preview() {
    AppTheme {
    }
}

@Composable
@Preview
private fun FramePreview() {
    AppTheme {
    }
}
