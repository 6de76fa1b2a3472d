/*
 * Composes a single clip page. ClipDirection builds a ClipsComponent that supplies a ClipViewModel
 * keyed by clip id. It forwards mute, audio focus, lifecycle state and followable limits into that
 * view model through effects, then shows either the native ad screen or ClipScreen. ClipScreen
 * builds the content, controls, info, action, overlay and banner slots and hands them to
 * ClipLayout. It draws the category details bar, message banner and followable-limit popup above
 * the layout. Most callbacks notify the view model first and then the caller's lambda.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.components.FollowableCategoryLimitPopup
import com.torsano.cliprefactoring.presentation.model.FollowableCategoriesLimitsHolder
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.ImageAdFormat
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.dtos.PageType
import com.torsano.ui.common.SystemEventEffect
import com.torsano.ui.common.clip.ClipLayout
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.common.orFalse
import com.torsano.ui.common.trackFocus
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.search.applyButtonCaseFromTheme
import com.torsano.ui.customviews.MessageBanner
import com.torsano.ui.di.compose.clips.ClipsComponent
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsBar
import com.torsano.ui.player.ClipPlayer
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.FocusableAction
import com.torsano.ui.util.LocalFocusRegistry

import java.util.HashMap

/**
 * Entry point for one clip: wires the view model's inputs and outputs to the caller and reports
 * visibility changes through onClipVisibilityChanged from several places (mute or lifecycle
 * change, ON_PAUSE, play, pause, native ad state).
 */
@Composable
fun ClipDirection(
    clip: ClipModel,
    clipKey: ClipKey,
    isMuted: Boolean,
    isAudioFocused: Boolean,
    theme: UiTheme.Theme,
    settings: SettingsTheme,
    embeddedClipsState: StorytellerEmbeddedClipsState?,
    followableCategoriesLimitsHolder: FollowableCategoriesLimitsHolder,
    bannerAdState: BottomBannerAdState,
    labelVisibility: HashMap<String, String>,
    onCategoryNavigate: (StorytellerCategory) -> Unit,
    onClipViewed: (ClipModel) -> Unit,
    onOpenFollowableCategory: () -> Unit,
    onAdClicked: (ClipModel) -> Unit,
    onPlaybackEvent: (ClipModel, String) -> Unit,
    onFollowableLimitAction: (ClipModel) -> Unit,
    searchInput: SearchInput?,
    position: Int,
    isBottomBannerEnabled: Boolean,
    onExit: () -> Unit,
    onOverlayEvent: (String) -> Unit,
    onClipDisposed: (ClipModel) -> Unit,
    onPlayerEvent: (String, Long) -> Unit,
    onClipVisibilityChanged: (ClipModel, Boolean) -> Unit,
) {
    // The component is built from this clip, key, theme, settings, search input, position and
    // label map, and the factory below takes the view model from it, so the view model sees the
    // same inputs.
    val clipsComponent: ClipsComponent = rememberComponent {
        ClipsComponent(clip, clipKey, theme, settings, searchInput, position, labelVisibility)
    }
    // one view model per clip, keyed by the clip id
    val viewModel = viewModel<ClipViewModel>(
        key = clip.id,
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always returns the
            // component's ClipViewModel. It is only ever asked for ClipViewModel. Keying by
            // clip.id gives each clip its own instance in the owner's ViewModelStore, so the
            // factory runs once per id there.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                clipsComponent.clipViewModel() as T
        }
    )

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState may hold a stale value while the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Local pause flag shown by ClipScreen. It is written both by the view model's pauseRequests
    // and by onTogglePause, and the last write wins.
    val isPaused = remember { mutableStateOf(false) }
    // Collected without lifecycle gating, so drops below STARTED (for example to CREATED) still
    // reach the effects keyed on it below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so collection lasts as long as this call stays in composition. Each emission
    // overwrites any toggle the user made.
    LaunchedEffect(Unit) {
        viewModel.pauseRequests.collect { isPaused.value = it }
    }
    // Restarts only when a holder that is not equal to the previous one is passed, so the view
    // model always holds the current holder.
    LaunchedEffect(followableCategoriesLimitsHolder) {
        viewModel.setFollowableCategoriesLimitsHolder(followableCategoriesLimitsHolder)
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }
    // isMuted keys both this effect and the next one, so a mute change delivers both
    // onPlaybackConditionsChanged and onLifecycleStateChanged.
    LaunchedEffect(isMuted, isAudioFocused) {
        viewModel.onPlaybackConditionsChanged(isMuted, isAudioFocused)
    }
    LaunchedEffect(lifecycleState.value, isMuted) {
        viewModel.onLifecycleStateChanged(lifecycleState.value, isMuted)
    }
    // Runs when hasPendingAction changes. It acts only on the change to true, and a flag that
    // stays true is not handled again until it goes false and back to true.
    LaunchedEffect(uiState.value.hasPendingAction) {
        if (uiState.value.hasPendingAction) {
            viewModel.handlePendingAction(context, embeddedClipsState)
        }
    }
    SystemEventEffect(Unit) {
        viewModel.onSystemEvent(context)
    }
    // Pairs onAttach with onDetach for the time this call stays in composition, independent of
    // clip changes.
    DisposableEffect(Unit) {
        viewModel.onAttach()
        onDispose {
            viewModel.onDetach()
        }
    }
    // Keyed on clip.id. The captured clip is the one current when the effect started, so on an id
    // change or on leaving composition the previous clip is reported as disposed.
    DisposableEffect(clip.id) {
        onDispose {
            onClipDisposed(clip)
        }
    }
    // Visible means unmuted and at least RESUMED. For example, unmuted and RESUMED gives true,
    // while unmuted and STARTED gives false.
    LaunchedEffect(isMuted, lifecycleState.value) {
        onClipVisibilityChanged(clip, !isMuted && lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED))
    }

    // image pages and native ads report their visibility on their own
    if (!clip.isNativeAd && clip.pageType != PageType.IMAGE) {
        // This effect exists only for non-ad, non-image clips. Because it sits in a condition, it
        // is added or removed if those properties change between compositions.
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            onClipVisibilityChanged(clip, false)
        }
    }
    // isMuted is passed as isPaused, so a muted native ad neither counts an impression nor reports
    // itself visible.
    if (clip.isNativeAd) {
        ClipNativeAdScreen(
            screenState = uiState.value,
            isPaused = isMuted,
            onAdImpression = {
                onClipViewed(clip)
            },
            onCloseClick = { visible ->
                onClipVisibilityChanged(clip, visible)
            },
        )
    } else {
        val currentState = viewModel.uiState.value
        // True only for an IMAGE page whose ad metadata format is ImageAdFormat. Missing metadata
        // gives false.
        val showEyebrow = currentState.clip.standardAdMetaData?.format is ImageAdFormat &&
                currentState.clip.pageType == PageType.IMAGE
        // Non-ads and ads without a label give true. An ad with a label uses isLabelVisible, where
        // null counts as false.
        val labelState =
            if (currentState.clip.isAd) {
                if (currentState.clip.standardAdMetaData?.label != null) {
                    currentState.clip.standardAdMetaData?.isLabelVisible.orFalse()
                } else {
                    true
                }
            } else {
                true
            }
        // showEyebrow needs an IMAGE page, so on VIDEO pages !showEyebrow is always true. For
        // example, a video ad with a hidden label gives false, while a non-ad video with
        // transitions enabled gives true.
        val animateEyebrowTransition = currentState.settings?.isTransitionEnabled().orFalse() &&
                currentState.clip.pageType == PageType.VIDEO && !showEyebrow && labelState
        // onCategoryClick and onSeeAll notify the view model before calling onExit. Player,
        // visibility, play and pause events go to the view model and then to the outer callbacks.
        ClipScreen(
            state = uiState.value,
            clipKey = clipKey,
            isMuted = isMuted,
            isAudioFocused = isAudioFocused,
            player = viewModel.player,
            bannerAdState = bannerAdState,
            isBottomBannerEnabled = isBottomBannerEnabled,
            embeddedClipsState = embeddedClipsState,
            isPaused = isPaused.value,
            onCategoryNavigate = onCategoryNavigate,
            onClipViewed = { onClipViewed(clip) },
            onOpenFollowableCategory = onOpenFollowableCategory,
            onCategoryClick = {
                viewModel.onCategoryClick()
                onExit()
            },
            onSeeAll = {
                viewModel.onSeeAll()
                onExit()
            },
            onCategoryDetailsClick = { viewModel.onCategoryDetailsClick() },
            onFollowableLimitDismiss = { viewModel.onFollowableLimitDismissed() },
            onSeek = { positionMs -> viewModel.seekTo(positionMs) },
            onBuffering = { viewModel.onBuffering() },
            onPlaybackError = { viewModel.onPlaybackError() },
            onPlayerEvent = { event, positionMs ->
                viewModel.onPlayerEvent(event, positionMs)
                onPlayerEvent(event, positionMs)
            },
            onActionClick = { onAdClicked(clip) },
            onInfoEvent = { event, _ -> onPlaybackEvent(clip, event) },
            onFollowableLimitAction = { confirmed ->
                viewModel.onFollowableLimitResult(confirmed)
                onFollowableLimitAction(clip)
            },
            onClipVisibilityChanged = { model, visible ->
                viewModel.onVisibilityChanged(visible)
                onClipVisibilityChanged(model, visible)
            },
            onReplay = { viewModel.onReplay() },
            onPlay = {
                viewModel.onPlay()
                onClipVisibilityChanged(clip, true)
            },
            onPause = {
                viewModel.onPause()
                onClipVisibilityChanged(clip, false)
            },
            onProgress = { current, duration, isBuffering ->
                viewModel.onProgress(current, duration, isBuffering)
            },
            onTogglePause = { isPaused.value = !isPaused.value },
            onOverlayEvent = onOverlayEvent,
            onRetry = { viewModel.onRetry() },
            animateEyebrowTransition = animateEyebrowTransition,
        )
    }
}

/**
 * Shows a native ad filling the screen and reports impression and visibility from pause state and
 * lifecycle.
 */
@Composable
fun ClipNativeAdScreen(
    screenState: ClipScreenState,
    isPaused: Boolean,
    onAdImpression: () -> Unit,
    onCloseClick: (Boolean) -> Unit,
) {
    // Without ad metadata nothing is composed and no effects are registered.
    val data = screenState.clip.standardAdMetaData ?: return
    val context = LocalContext.current
    val state = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Fires each time the keys change to unpaused and RESUMED. Resuming after ON_PAUSE therefore
    // reports another impression and visible=true.
    LaunchedEffect(isPaused, state.value) {
        if (!isPaused && state.value.isAtLeast(Lifecycle.State.RESUMED)) {
            onAdImpression()
            onCloseClick(true)
        }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        onCloseClick(false)
    }
    // Releases the ad metadata once when this screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            data.release()
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        NativeAdContent(data, context)
    }
}

/**
 * Lays out a regular clip: builds the slot lambdas for ClipLayout and draws the optional bars and
 * popups above it in a black Box.
 */
@Composable
fun ClipScreen(
    state: ClipScreenState,
    clipKey: ClipKey,
    isMuted: Boolean,
    isAudioFocused: Boolean,
    player: ClipPlayer,
    bannerAdState: BottomBannerAdState,
    isBottomBannerEnabled: Boolean,
    embeddedClipsState: StorytellerEmbeddedClipsState?,
    isPaused: Boolean,
    onCategoryNavigate: (StorytellerCategory) -> Unit,
    onClipViewed: () -> Unit,
    onOpenFollowableCategory: () -> Unit,
    onCategoryClick: () -> Unit,
    onSeeAll: () -> Unit,
    onCategoryDetailsClick: () -> Unit,
    onFollowableLimitDismiss: () -> Unit,
    onSeek: (Long) -> Unit,
    onBuffering: () -> Unit,
    onPlaybackError: () -> Unit,
    onPlayerEvent: (String, Long) -> Unit,
    onActionClick: () -> Unit,
    onInfoEvent: (String, Int) -> Unit,
    onFollowableLimitAction: (Boolean) -> Unit,
    onClipVisibilityChanged: (ClipModel, Boolean) -> Unit,
    onReplay: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onProgress: (Long, Long, Boolean) -> Unit,
    onTogglePause: () -> Unit,
    onOverlayEvent: (String) -> Unit,
    onRetry: () -> Unit,
    animateEyebrowTransition: Boolean,
) {
    val isInspectionMode = LocalInspectionMode.current
    // Held across recompositions and starts collapsed. It is shared with ClipContent and
    // ClipOverlay and replaced whenever ClipLayout reports a new ClipOverflowState.
    val isOverflowExpanded = remember {
        mutableStateOf(ClipOverflowState(false, 0L, 0L, null, false, false))
    }
    // Missing settings, behavior or player settings count as not hidden, so overflow stays
    // expandable.
    val isOverflowExpandable = !state.settings?.behavior?.player?.hideOverflow.orFalse()
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // the bottom banner is never shown on ad clips
        val bottomBanner: (@Composable () -> Unit)? =
            if (isBottomBannerEnabled && !state.clip.isAd) {
                { BottomBannerContent(bannerAdState) }
            } else {
                null
            }
        val isAd = state.clip.isAd
        // An enabled bottom banner hides the overflow whatever the hideOverflow setting says.
        val showOverflow = if (isBottomBannerEnabled) false else isOverflowExpandable
        val isEmbedded = embeddedClipsState != null
        val isExpanded = isOverflowExpanded.value.isExpanded
        // The action slot exists only when the clip has a primary action.
        val actionButton: (@Composable () -> Unit)? =
            if (state.clip.primaryAction == null) {
                null
            } else {
                { ActionButton(state.clip, state.theme, onActionClick) }
            }
        val content: @Composable () -> Unit = {
            ClipContent(
                isInspectionMode,
                state,
                embeddedClipsState,
                isMuted,
                isAudioFocused,
                player,
                isPaused,
                onClipViewed,
                isOverflowExpanded,
                onPlayerEvent,
                onClipVisibilityChanged,
                onReplay,
                onPlay,
                onPause,
                onTogglePause,
            )
        }
        val controls: @Composable () -> Unit = {
            ClipControls(
                state,
                onOpenFollowableCategory,
                onCategoryClick,
                onCategoryDetailsClick,
                onBuffering,
                animateEyebrowTransition,
                onRetry,
                onPlaybackError,
                onSeek,
            )
        }
        val info: @Composable () -> Unit = {
            ClipInfo(state, onInfoEvent, onCategoryNavigate, clipKey)
        }
        val overlay: @Composable () -> Unit = {
            ClipOverlay(state, isOverflowExpanded, onProgress, onOverlayEvent)
        }
        // Arguments are positional, so their order must match ClipLayout's parameter order.
        ClipLayout(
            content,
            controls,
            info,
            actionButton,
            overlay,
            bottomBanner,
            { newState: ClipOverflowState -> isOverflowExpanded.value = newState },
            isAd,
            animateEyebrowTransition,
            isEmbedded,
            isExpanded,
            showOverflow,
        )

        // Composed after ClipLayout in the Box, so it draws on top of the clip.
        if (state.showCategoryDetails) {
            CategoryDetailsBar(onSeeAll, onCategoryDetailsClick)
        }

        // Placed 64dp below the status bar plus the embedded top inset. With no embedded state,
        // the inset counts as 0dp.
        if (state.messageState.isVisible) {
            val text = state.message
            MessageBanner(
                Modifier
                    .statusBarsPadding()
                    .padding(
                        start = 16.dp,
                        top = 64.dp + (embeddedClipsState?.topInset?.dp ?: 0.dp),
                        end = 16.dp
                    )
                    .align(Alignment.TopStart),
                text
            )
        }
        if (state.isFollowableLimitReached) {
            // The limit is looked up by the followable category type, and null is passed when the
            // clip has no followable category.
            val limit = state.followableCategoriesLimitsHolder.getLimit(state.clip.followableCategory?.type)
            FollowableCategoryLimitPopup(limit!!, onFollowableLimitDismiss, onFollowableLimitAction)
        }
    }
}

/**
 * Always reserves a 50dp strip, and shows the ad view only in the Loaded state.
 */
@Composable
fun BottomBannerContent(
    state: BottomBannerAdState
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is BottomBannerAdState.Loaded -> {
                // The factory returns the existing ad view held by the state instead of creating a
                // new one.
                AndroidView(
                    factory = { state.adView },
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {}
        }
    }
}

/**
 * Draws the primary action button and registers it with the focus registry while it is in
 * composition.
 */
@Composable
fun ActionButton(
    clip: ClipModel,
    theme: UiTheme.Theme,
    onTap: () -> Unit
) {
    val tracker = LocalFocusRegistry.current
    val isFocused = remember { mutableStateOf(false) }
    // Remembered without keys, so the action keeps the onTap lambda and the focus value from the
    // first composition.
    val source = remember { FocusableAction({ onTap() }, isFocused.value) }
    DisposableEffect(Unit) {
        tracker.register(source)
        onDispose {
            tracker.unregister(source)
        }
    }
    Column(
        modifier =
            Modifier
                .trackFocus { focused: Boolean ->
                    isFocused.value = focused
                    // Focus changes update both the local flag and the registered action, whose
                    // highlight drives the border.
                    source.onFocusChanged(focused)
                }
                .border(
                    2.dp,
                    if (source.isHighlighted.value) Color.White else Color.Transparent,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val buttonText = clip.primaryAction?.title ?: "Action"
        // The 48dp height followed by wrapContentHeight centres the single ellipsized line
        // vertically inside the 48dp button.
        Text(
            text = buttonText
                .applyButtonCaseFromTheme(theme.buttons),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(theme.buttons.cornerRadius.dp))
                .fillMaxWidth()
                .background(Color(theme.buttons.backgroundColor))
                .debounceClickable { source.onClick() }
                .height(48.dp)
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            color = Color(theme.buttons.textColor),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = theme.font.getFontFamily(
                ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontWeight = FontWeight.W600,
            ),
        )
        // Adds fixed space below the button inside its focus border.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Single-line label in the theme's secondary white at 85% opacity. Longer text is ellipsized.
 */
@Composable
fun Eyebrow(
    text: String, theme: UiTheme.Theme
) {
    val fontFamily = theme.font.getFontFamily(
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR,
    )
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = Color(theme.colors.white.secondary).copy(alpha = 0.85f),
            fontSize = 15.sp,
            fontWeight = FontWeight.W500,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
        ),
    )
}
