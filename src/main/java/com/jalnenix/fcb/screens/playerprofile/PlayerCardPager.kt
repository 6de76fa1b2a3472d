/*
 * Shows a horizontal pager of player cards, either as plain tappable cards or as flippable
 * two-sided panels, and also offers a generic pager that adds previous/next buttons for screen
 * readers. PlayerCardPager picks FlipPlayerCard or SimplePlayerCard for each page. It gives each
 * page a 0 to 1 closeness-to-centre fraction, and that fraction drives scale, alpha and blur. When
 * TalkBack is on, simple cards drop their own clickable and report their bounds. PlayerCardPager
 * then lays an invisible Android View over the current card and, after each user scroll settles,
 * moves accessibility focus onto it through a token-keyed LaunchedEffect. HorizontalCardPager
 * turns off swiping under a screen reader and shows NavigationButtons instead.
 */
package com.jalnenix.fcb.screens.playerprofile

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.currentPageAccessibility
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Holds the TalkBack focus state machine in three steps: a scroll start clears the focus
 * bookkeeping, a settled page after a user scroll bumps focusRequestToken, and the new token
 * relaunches awaitProxyAndFocus. Simple cards look up players by page index, so pagerState's
 * pageCount must not exceed players.size. Flippable cards ignore players and take their faces from
 * panelContent and panelContentSimple.
 */
@Composable
public fun PlayerCardPager(
    pagerState: PagerState,
    players: List<SquadMember> = emptyList(),
    selectedPlayerId: PlayerId? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 48.dp),
    pageSpacing: Dp = 16.dp,
    cardAspectRatio: Float = 0.6f,
    playerDetail: Boolean = false,
    showRadialFade: Boolean = true,
    flippable: Boolean = false,
    onPlayerClick: (PlayerId) -> Unit = {},
    onPlayerFocus: ((PlayerId) -> Unit)? = null,
    onCardFlip: () -> Unit = {},
    imageSourceProvider: (TeamId) -> ImageSource = { ImageSource.empty },
    isCardFlipped: () -> Boolean = { true },
    onCardFlipRequest: (() -> Unit)? = null,
    pageModifier: Modifier? = null,
    simpleCard: Boolean = false,
    simpleCardBorder: Float? = null,
    simpleCardRadius: Dp = 0.dp,
    panelContent: @Composable (page: Int) -> Unit = {},
    panelContentSimple: (page: Int) -> (@Composable () -> Unit)? = { null },
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The service is fetched once per composition lifetime. The enabled flags below are plain
    // reads on each recomposition, not snapshot state.
    val accessibilityManager = remember {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }
    // Both accessibility and touch exploration must be on; every accessibility branch below keys
    // on this flag.
    val isTalkBackEnabled = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    // Spoken label for the current page. The first LaunchedEffect rebuilds it, and both the
    // overlay Box and the proxy View use it.
    var currentPlayerLabel by remember { mutableStateOf("") }
    // Current card bounds reported by SimplePlayerCard. It stays null until the first layout, and
    // while null the proxy View is not composed.
    var currentCardBounds by remember { mutableStateOf<Rect?>(null) }
    // Set from both the AndroidView factory and update; awaitProxyAndFocus polls it.
    var focusProxyView by remember { mutableStateOf<View?>(null) }
    // Only used as a LaunchedEffect key: incrementing it restarts the focus effect and cancels any
    // run still polling.
    var focusRequestToken by remember { mutableStateOf(0L) }
    // Page that the pending focus attempt is for; null means nothing is queued.
    var focusRequestPage by remember { mutableStateOf<Int?>(null) }
    // Page that last received focus. It blocks re-focusing the same page until a scroll start
    // resets it to null.
    var lastA11yFocusedPage by remember { mutableStateOf<Int?>(null) }
    // True from posting the focus action until it runs, so overlapping attempts return early.
    var focusInFlight by remember { mutableStateOf(false) }
    // Set when a scroll starts and cleared when the next settled page requests focus.
    var userScrollSinceFocus by remember { mutableStateOf(false) }

    // Sends ACTION_ACCESSIBILITY_FOCUS only if the view doesn't already hold it, so a call on an
    // already focused view does nothing.
    fun requestProxyA11yFocus(view: View) {
        if (!view.isAccessibilityFocused) {
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    // Waits until the proxy view is attached and laid out, then moves TalkBack focus onto it.
    suspend fun awaitProxyAndFocus() {
        // Returns at once if no page is queued, if that page already has focus, or if a posted
        // focus action has not run yet.
        val page = focusRequestPage ?: return
        if (lastA11yFocusedPage == page || focusInFlight) return

        // Polls up to 8 times with 80 ms between tries, about 640 ms in all. It waits until the
        // view is attached, laid out and shown, the pager is idle and card bounds are known. If no
        // try passes, it returns without focusing.
        repeat(8) {
            val view = focusProxyView
            if (view != null && view.isAttachedToWindow && view.isLaidOut && view.isShown &&
                !pagerState.isScrollInProgress && currentCardBounds != null
            ) {
                focusInFlight = true
                // The focus action runs later on the view's message queue; lastA11yFocusedPage is
                // recorded only once it has actually run.
                view.post {
                    requestProxyA11yFocus(view)
                    lastA11yFocusedPage = page
                    focusInFlight = false
                }
                return
            }
            delay(80)
        }
    }

    // Queues a focus attempt for the page unless that page already holds focus. Bumping the token
    // relaunches the effect keyed on it.
    fun requestProxyFocusLater(page: Int) {
        if (lastA11yFocusedPage == page) return
        focusRequestPage = page
        focusRequestToken = focusRequestToken + 1L
    }

    // Rebuilds the label when the page, the list or the selection changes; an out-of-range page
    // keeps the previous label. Example: a name, a non-empty position and shirt number 9 give
    // "name, position, #9", with the selection suffix added when the player matches
    // selectedPlayerId.
    LaunchedEffect(pagerState.currentPage, players, selectedPlayerId) {
        val player = players.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        val isCurrent = selectedPlayerId != null && player.playerId == selectedPlayerId
        currentPlayerLabel = buildString {
            append(player.name.value)
            if (player.positionName.raw.isNotEmpty()) {
                append(", " + player.positionName.raw)
            }
            if (!player.shirtNumber.isNullOrEmpty()) {
                append(", #" + player.shirtNumber)
            }
            if (isCurrent) {
                append(", ausgewählt")
            }
        }
    }

    // Last page the settle collector handled. -1 means none, so the next emitted page is always
    // processed.
    var lastSettledPage by remember { mutableStateOf(-1) }

    // Restarts when TalkBack toggles or the list changes, which resets both the scroll flag and
    // the settled page.
    LaunchedEffect(isTalkBackEnabled, players) {
        if (!isTalkBackEnabled) return@LaunchedEffect

        userScrollSinceFocus = false
        lastSettledPage = -1

        // snapshotFlow emits the starting page first. With no scroll seen, that page is only
        // recorded and focus is not requested. Later pages request focus only if a scroll was seen
        // or is still running.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page == lastSettledPage || players.getOrNull(page) == null) return@collect
                // A scroll still in progress counts as user-driven even if the scroll-start
                // collector has not yet set the flag.
                val scrolledByUser = userScrollSinceFocus || pagerState.isScrollInProgress
                lastSettledPage = page
                if (scrolledByUser) {
                    userScrollSinceFocus = false
                    requestProxyFocusLater(page)
                }
            }
    }

    // Each token change cancels the previous run and starts a fresh poll for focusRequestPage.
    LaunchedEffect(isTalkBackEnabled, focusRequestToken) {
        if (!isTalkBackEnabled) return@LaunchedEffect
        awaitProxyAndFocus()
    }

    // Any scroll start forgets both the focused and the settled page. The page the pager lands on
    // is then treated as new and gets focus, even if it equals the page it left.
    LaunchedEffect(isTalkBackEnabled) {
        if (!isTalkBackEnabled) return@LaunchedEffect
        snapshotFlow { pagerState.isScrollInProgress }
            .collect { scrolling ->
                if (scrolling) {
                    userScrollSinceFocus = true
                    lastA11yFocusedPage = null
                    lastSettledPage = -1
                }
            }
    }

    // The pager fills the width, and the TalkBack overlay and proxy below are stacked on top of it
    // in this Box.
    Box(modifier) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contentPadding,
            pageSpacing = pageSpacing,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val pageOffset = (1f - abs(pagerState.getOffsetDistanceInPages(page)).coerceAtMost(1f))
            // Flip cards get only the pager state and panel lambdas; the bounds callback and the
            // proxy overlay apply to simple cards only.
            if (flippable) {
                FlipPlayerCard(
                    index = page,
                    state = pagerState,
                    fraction = pageOffset,
                    onFlip = onCardFlip,
                    pageContent = panelContent,
                    pageContentAlt = panelContentSimple
                )
            } else {
                // Only the card whose page equals currentPage has isCurrentPage set, so only it
                // writes currentCardBounds.
                SimplePlayerCard(
                    index = page,
                    players = players,
                    selectedPlayerId = selectedPlayerId,
                    fraction = pageOffset,
                    aspectRatio = cardAspectRatio,
                    playerDetail = playerDetail,
                    showRadialFade = showRadialFade,
                    onPlayerClick = onPlayerClick,
                    onPlayerFocus = onPlayerFocus,
                    imageSourceProvider = imageSourceProvider,
                    modifier = pageModifier,
                    frame = simpleCard,
                    borderWidth = simpleCardBorder,
                    borderRadius = simpleCardRadius,
                    a11ySuppressDescription = isTalkBackEnabled,
                    isCurrentPage = page == pagerState.currentPage,
                    onBoundsCaptured = { bounds -> currentCardBounds = bounds }
                )
            }
        }

        // TalkBack layer: a polite live-region Box over the whole pager announces label changes,
        // and the proxy View takes focus after scrolls.
        if (isTalkBackEnabled && !flippable) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .semantics {
                        contentDescription = currentPlayerLabel
                        liveRegion = LiveRegionMode.Polite
                    }
            )

            // Copied to a local val so the non-null smart cast holds inside the offset lambda.
            val bounds = currentCardBounds
            if (bounds != null) {
                val densityLocal = LocalDensity.current
                // Bounds are in pixels. They are converted to dp for size, while offset takes the
                // raw pixel values directly.
                val widthDp = with(densityLocal) { (bounds.right - bounds.left).toDp() }
                val heightDp = with(densityLocal) { (bounds.bottom - bounds.top).toDp() }

                // Invisible view placed over the current card so TalkBack can be focused on it.
                AndroidView(
                    modifier = Modifier
                        .offset { IntOffset(bounds.left.toInt(), bounds.top.toInt()) }
                        .size(widthDp, heightDp)
                        .clearAndSetSemantics { },
                    factory = { context ->
                        View(context).apply {
                            // Focusable so it can take accessibility focus. isClickable starts
                            // false, but setOnClickListener in update makes the view clickable.
                            isFocusable = true
                            isFocusableInTouchMode = true
                            isClickable = false
                            isHapticFeedbackEnabled = false
                            isSoundEffectsEnabled = false
                            // Marked important with a polite live region so TalkBack reads the
                            // description change when the page changes.
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
                            contentDescription = currentPlayerLabel
                            // Publishing the view lets awaitProxyAndFocus find it; update
                            // republishes it on every recomposition.
                            focusProxyView = this
                        }
                    },
                    update = { view ->
                        view.contentDescription = currentPlayerLabel
                        view.setOnClickListener {
                            // The player is looked up at click time from currentPage, so the click
                            // acts on the page current when it happens.
                            players.getOrNull(pagerState.currentPage)?.let { onPlayerClick(it.playerId) }
                        }
                        focusProxyView = view
                    }
                )
            }
        }
    }
}

/**
 * Shows panelContent(index) on the front and, if pageContentAlt returns content, that content on
 * the back. Tapping the card on the current page flips it by animating rotationY 180 degrees, and
 * the faces swap past 90 degrees. Rotation accumulates: a second flip reaches 360, which shows the
 * front again.
 */
@Suppress("ModifierNotUsedAtRoot", "ModifierMissing")
@Composable
private fun FlipPlayerCard(
    index: Int,
    state: PagerState,
    fraction: Float,
    onFlip: () -> Unit,
    pageContent: @Composable (index: Int) -> Unit,
    pageContentAlt: (index: Int) -> (@Composable () -> Unit)?
) {
    // Accumulated Y rotation in degrees. It is never reset and grows by 180 with each flip.
    val rotation = remember { Animatable(initialValue = 0f) }
    val scope = rememberCoroutineScope()

    // Taps are ignored while an animation runs. The target is targetValue plus value, so each flip
    // adds to the previous target.
    fun rotateBy(value: Float) {
        if (!rotation.isRunning) {
            scope.launch {
                rotation.animateTo(
                    rotation.targetValue + value,
                    animationSpec = tween(800, easing = LinearOutSlowInEasing)
                )
            }
        }
    }

    // A null result means the page has no back face, and taps then never flip it.
    val backContent = pageContentAlt(index)

    // Camera distance in pixels; a smaller distance gives a stronger perspective during the flip.
    val rotationInNewCameraDistance = with(LocalDensity.current) { 64.dp.toPx() }

    // Card bounds in the outer Box. Taps outside them are ignored, and previews draw them as an
    // outline.
    var size by remember { mutableStateOf(Rect.Zero) }

    val flipAngle = 180f

    Box(
        modifier = Modifier.fillMaxWidth().currentPageAccessibility(state.currentPage, state.pageCount)
            .pointerInput(size) {
                // Only a tap on the current page, inside the card bounds, with back content
                // present, flips the card. onFlip is called before the rotation starts.
                detectTapGestures { offset ->
                    if (index == state.currentPage && backContent != null && size.contains(offset)) {
                        onFlip()
                        rotateBy(flipAngle)
                    }
                }
            },
        propagateMinConstraints = true
    ) {
        Box(
            modifier = Modifier
                .onGloballyPositioned {
                    // boundsInParent is relative to the outer Box, the same space as the tap
                    // offsets it is compared with.
                    size = it.boundsInParent()
                }
                .graphicsLayer {
                    // The first layer rotates around the default centre origin, so the flip stays
                    // centred. The second layer scales from the top-left corner.
                    cameraDistance = rotationInNewCameraDistance
                    rotationY = rotation.value
                }
                .graphicsLayer {
                    transformOrigin = TransformOrigin(0f, 0f)
                    // At fraction 1 (centred) scaleY and alpha are both 1. At 0 (a page or more
                    // away) scaleY is 0.9 and alpha is 0.5.
                    scaleY = lerp(0.9f, 1f, fraction)
                    alpha = lerp(0.5f, 1f, fraction)
                }
                .blur(
                    radius = lerp(5.dp, 0.dp, 0f, 0.75f, fraction),
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .let {
                    // Preview-only outline of the measured bounds, drawn over the content.
                    if (AppTheme.isPreview) {
                        it.drawWithContent {
                            drawContent()
                            drawRect(
                                color = Color.Green,
                                topLeft = size.topLeft,
                                size = size.size,
                                style = Stroke(width = 2f)
                            )
                        }
                    } else {
                        it
                    }
                },
            propagateMinConstraints = true
        ) {

            // The face is chosen from the angle mod 360: 90 to 270 shows the back. Example: at 180
            // the back shows; at 360, 0 mod 360 shows the front.
            if (abs(rotation.value) % 360 in 90f..270f) {
                Box(
                    modifier = Modifier.graphicsLayer {
                        // Turns the back content 180 degrees so it is not mirrored while its
                        // parent is rotated past 90.
                        rotationY = 180f
                    },
                    propagateMinConstraints = true
                ) { backContent?.invoke() }
            } else {
                pageContent(index)
            }
        }
    }
}

/**
 * Wraps HorizontalPager with the same depth effect as the cards, inside a traversal group ordered
 * previous button 0, pager 1, next button 2. Pages other than currentPage have their semantics
 * cleared, so only the current page is readable. With a screen reader active, user scrolling is
 * turned off and the arrow buttons become the way to change pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun HorizontalCardPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
        state,
        Orientation.Horizontal
    ),
    snapPosition: SnapPosition = SnapPosition.Start,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    pageContent: (@Composable (index: Int) -> Unit)
) {
    Box(
        modifier = modifier.semantics { isTraversalGroup = true },
        propagateMinConstraints = true
    ) {
        // Read once here; it controls both the swipe switch below and whether the buttons are
        // composed.
        val isScreenReaderActive = AppTheme.isScreenReaderActive

        HorizontalPager(
            state = state,
            modifier = Modifier.semantics { traversalIndex = 1f },
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled && !isScreenReaderActive,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection,
            snapPosition = snapPosition,
            overscrollEffect = overscrollEffect
        ) { index ->
            val pageOffset = (1f - abs(state.getOffsetDistanceInPages(index)).coerceAtMost(1f))

            // Every page except the current one is hidden from accessibility.
            val pageModifier = if (index == state.currentPage) {
                Modifier
            } else {
                Modifier.clearAndSetSemantics { }
            }
            Box(
                modifier = pageModifier
                    .graphicsLayer {
                        transformOrigin = TransformOrigin(0f, 0f)
                        // One page away gives scale 0.9 and alpha 0.5; a centred page gives 1 and
                        // 1.
                        scaleY = lerp(0.9f, 1f, pageOffset)
                        alpha = lerp(0.5f, 1f, pageOffset)
                    }
                    .blur(
                        radius = lerp(5.dp, 0.dp, 0f, 0.75f, pageOffset),
                        edgeTreatment = BlurredEdgeTreatment.Unbounded
                    ),
                propagateMinConstraints = true
            ) {
                pageContent(index)
            }
        }

        if (isScreenReaderActive) {
            // animateScrollToPage suspends, so each button click launches it in this scope.
            val coroutineScope = rememberCoroutineScope()
            val spacing = AppTheme.spacing.medium
            val enterTransition = fadeIn()
            val exitTransition = fadeOut()

            // Hidden on page 0, so the previous button never scrolls below index 0.
            AnimatedVisibility(
                visible = state.currentPage > 0,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = spacing)
                    .semantics { traversalIndex = 0f },
                enter = enterTransition,
                exit = exitTransition
            ) {
                NavigationButton(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "Vorheriges Element",
                    onClick = {
                        coroutineScope.launch {
                            state.animateScrollToPage(state.currentPage - 1)
                        }
                    }
                )
            }

            // Hidden on the last page. With pageCount 5, it shows on pages 0 to 3.
            AnimatedVisibility(
                visible = state.currentPage < state.pageCount - 1,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = spacing)
                    .semantics { traversalIndex = 2f },
                enter = enterTransition,
                exit = exitTransition
            ) {
                NavigationButton(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Nächstes Element",
                    onClick = {
                        coroutineScope.launch {
                            state.animateScrollToPage(state.currentPage + 1)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws one player's front card; index must be valid in players. With a11ySuppressDescription set,
 * the card's semantics are replaced by a single label, the selected state and a click action, and
 * the visual clickable is dropped. Otherwise the card itself is clickable. On the current page it
 * also reports its bounds for the TalkBack proxy.
 */
@Suppress("ModifierMissing", "ModifierNotUsedAtRoot", "UnusedParameter")
@Composable
private fun SimplePlayerCard(
    index: Int,
    players: List<SquadMember>,
    selectedPlayerId: PlayerId?,
    fraction: Float,
    aspectRatio: Float,
    playerDetail: Boolean,
    showRadialFade: Boolean,
    onPlayerClick: (PlayerId) -> Unit,
    onPlayerFocus: ((p1: PlayerId) -> Unit)?,
    imageSourceProvider: (TeamId) -> ImageSource,
    modifier: Modifier? = null,
    frame: Boolean = false,
    borderWidth: Float? = null,
    borderRadius: Dp = 0.dp,
    a11ySuppressDescription: Boolean = false,
    isCurrentPage: Boolean = false,
    onBoundsCaptured: (Rect) -> Unit = {}
) {
    // Throws if index is outside players, for example when pageCount is larger than the list.
    val player = players[index]
    val isSelected = selectedPlayerId != null && player.playerId == selectedPlayerId
    // Width and alpha animate together over 300 ms, from 0 to full when the card becomes selected
    // in playerDetail mode and back when it does not.
    val highlightBorderWidth = animateDpAsState(
        targetValue = if (playerDetail && isSelected) 1.dp else 0.dp,
        animationSpec = tween(300),
        label = "borderWidth"
    )
    val highlightBorderAlpha = animateFloatAsState(
        targetValue = if (playerDetail && isSelected) 1f else 0f,
        animationSpec = tween(300),
        label = "borderAlpha"
    )
    // Same parts as PlayerCardPager's label but without the selection suffix; selection is exposed
    // through the selected semantic instead.
    val a11yLabel = buildString {
        append(player.name.value)
        if (player.positionName.raw.isNotEmpty()) {
            append(", " + player.positionName.raw)
        }
        if (!player.shirtNumber.isNullOrEmpty()) {
            append(", #" + player.shirtNumber)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coords ->
                if (isCurrentPage) {
                    // Called on every layout pass of the current card, so the proxy follows size
                    // and position changes.
                    onBoundsCaptured(coords.boundsInParent())
                }
            }
            .let {
                if (a11ySuppressDescription) {
                    it.clearAndSetSemantics {
                        contentDescription = a11yLabel
                        // selected is set only in playerDetail mode, the only mode that shows
                        // selection visually.
                        if (playerDetail) selected = isSelected
                        onClick {
                            onPlayerClick(player.playerId)
                            // Returning true reports the action as handled.
                            true
                        }
                    }
                } else it
            }
            .graphicsLayer {
                transformOrigin = TransformOrigin(0f, 0f)
                // Scales from the top edge: 0.9 one or more pages away, 1 when centred.
                scaleY = lerp(0.9f, 1f, fraction)
            },
        contentAlignment = Alignment.Center
    ) {
        // A caller-supplied pageModifier replaces the default full-width aspect-ratio sizing
        // entirely; the border, clip and blur are still added after it.
        val cardModifier = (modifier ?: Modifier.fillMaxWidth().aspectRatio(aspectRatio))
            .then(
                if (playerDetail && isSelected) {
                    // Border shape matches the clip so the animated outline follows the rounded
                    // corners.
                    Modifier.border(
                        highlightBorderWidth.value,
                        Color.White.copy(alpha = highlightBorderAlpha.value),
                        RoundedCornerShape(10.dp)
                    )
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(10.dp))
            .then(
                if (a11ySuppressDescription) {
                    // Under TalkBack, clicks come from the semantics onClick action and the proxy
                    // view instead.
                    Modifier
                } else {
                    Modifier.clickable { onPlayerClick(player.playerId) }
                }
            )
            .blur(
                radius = lerp(5.dp, 0.dp, 0f, 0.75f, fraction),
                edgeTreatment = BlurredEdgeTreatment.Unbounded
            )
        Box {
            // The front card's onClick is built from onPlayerFocus with this player's id, and is
            // null when onPlayerFocus is null.
            PlayerCardFront(
                source = player.teamId?.let { imageSourceProvider(it) },
                portrait = player.image,
                placeholderRes = R.drawable.player_placeholder,
                firstName = player.name.firstName,
                lastName = player.name.lastName,
                number = player.shirtNumber.orEmpty(),
                position = player.positionName.raw,
                turnIconVisible = false,
                progress = 0f,
                onClick = onPlayerFocus?.let { { it.invoke(player.playerId) } },
                modifier = cardModifier
            )
            // In playerDetail mode, a checkmark badge fades and scales in or out over 300 ms as
            // this card's selection changes.
            if (playerDetail) {
                val enterTransition = fadeIn(animationSpec = tween(300)) +
                    scaleIn(animationSpec = tween(300))

                val exitTransition = fadeOut(animationSpec = tween(300)) +
                    scaleOut(animationSpec = tween(300))
                AnimatedVisibility(
                    visible = isSelected,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        // The pager state has zero pages, so no card is composed.
        PlayerCardPager(pagerState = rememberPagerState { 0 })
    }
}

/**
 * Circular icon button used for HorizontalCardPager's screen-reader navigation; contentDescription
 * is what TalkBack reads for it.
 */
@Composable
public fun NavigationButton(
    imageVector: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(
                color = AppTheme.appColors.widgetBackgroundHighlight,
                shape = CircleShape
            ),
        content = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription
            )
        }
    )
}
