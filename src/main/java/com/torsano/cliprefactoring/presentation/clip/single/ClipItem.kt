/*
 * Shows one clip with its own player and links the player's events and the screen's inputs through
 * shared Compose state. The player is built once, with listeners that set the buffering, playing,
 * ready and loader flags. Effects keyed on mute, visibility, pause, selection and lifecycle then
 * drive that same player, and a disposable effect releases it. The helpers share the same state
 * holders and the delayJob slot, and startDelayJob and cancelDelayJob manage that slot so that a
 * new loader timer replaces any earlier one. The surface accepts taps only for clips that are not
 * live and whose page type is video.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.content.Context
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.ClipPlayerStatus
import com.torsano.remote.dtos.MediaPageType
import com.torsano.ui.common.clickable
import com.torsano.ui.player.ExoPlayerService
import com.torsano.ui.player.ExoPlayerServiceImpl
import com.torsano.ui.player.PlaybackEndedHandler
import com.torsano.ui.player.PlayerComposables
import com.torsano.ui.player.PlayerEventListener
import com.torsano.ui.player.PlayerViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
internal fun ClipItem(
    clip: ClipModel,
    isVisible: Boolean,
    isSelected: Boolean,
    exoPlayerService: ExoPlayerService,
    isPaused: Boolean,
    startPositionMs: Long,
    isMuted: Boolean,
    onClipViewed: () -> Unit,
    onPlayerPositionChanged: (Long, Long) -> Unit,
    onPlayerStarted: (ClipModel, ExoPlayer) -> Unit,
    modifier: Modifier?,
    onTap: (() -> Unit)?,
    onLongPress: (() -> Unit)?,
    onPlayLoop: (() -> Unit)?,
    showControls: Boolean,
    onFinished: (() -> Unit)?,
    onPlayerToggle: ((Boolean) -> Unit)?
) {
    // Each flag is remembered so it survives recomposition, and the listeners and helpers below
    // all share the same holder.
    val isBuffering = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    val playerStatus = remember { mutableStateOf(ClipPlayerStatus.NONE) }
    val showLoader = remember { mutableStateOf(false) }
    val isPlayerReady = remember { mutableStateOf(false) }
    // Holds the pending loader timer. startDelayJob replaces it, and cancelDelayJob cancels it.
    val delayJob = remember { mutableStateOf<Job?>(null) }
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Built inside remember, so recompositions reuse one player and one set of listeners. The cast
    // requires the given service to be an ExoPlayerServiceImpl.
    val playerInstance = remember {
        val service = exoPlayerService as ExoPlayerServiceImpl
        // Inside apply, this is the new player, so each listener that takes it gets the same
        // instance that is being set up.
        val player = service.createPlayer(clip.id, 1, isMuted).apply {
            addListener(
                PlayerEventListener(
                    IsPlayingChangedListener(
                        onPlayerToggle, onPlayerStarted, clip, this, delayJob,
                        isPlayerReady, showLoader, isPlaying, isBuffering
                    ),
                    PlaybackErrorListener(service, this, clip, delayJob, isPlayerReady, isPlaying, showLoader),
                    PlayLoopListener(clip, onTap),
                    BufferingListener(isBuffering, coroutineScope, delayJob, isPlayerReady),
                    PlaybackEndedHandler
                )
            )
        }
        player
    }

    val playerSurface = PlayerComposables.rememberPlayerView(playerInstance)

    // Built once, with an updater bound to this player and to playerStatus.
    val playerViewHolder = remember {
        PlayerViewHolder(context, PlayerStateUpdater(playerInstance, playerStatus))
    }

    // Keyed on Unit, so position observation starts once and lasts until the item leaves
    // composition.
    LaunchedEffect(Unit) {
        observePosition(onPlayerPositionChanged, playerInstance)
    }

    // Runs again each time isMuted changes and applies the new value to the existing player.
    LaunchedEffect(isMuted) {
        applyMuted(playerInstance, isMuted)
    }

    // Restarts on each visibility change, so the previous run is cancelled before the new one
    // starts.
    LaunchedEffect(isVisible) {
        trackClipViewed(
            isVisible, onClipViewed, exoPlayerService, playerInstance, clip,
            isPlaying, coroutineScope, delayJob, isPlayerReady
        )
    }

    LaunchedEffect(isPaused) {
        applyPaused(isPaused, playerInstance, onFinished, playerStatus)
    }

    // Keyed on Unit, so whatever disposal releasePlayer returns runs only when the item leaves
    // composition.
    DisposableEffect(Unit) {
        releasePlayer(exoPlayerService, playerInstance, clip, playerViewHolder, coroutineScope, delayJob, isPlayerReady)
    }

    LaunchedEffect(isSelected) {
        selectionEffect(isSelected, clip, playerInstance, coroutineScope, delayJob, isPlayerReady, playerStatus)
    }

    val owner = LocalLifecycleOwner.current
    // Collected as state, so the content recomposes when the owner's lifecycle state changes.
    val lifecycleStateFlow: State<Lifecycle.State> =
        owner.lifecycle.currentStateFlow.collectAsState()

    // When the owner or the visibility changes, the previous setup is disposed before
    // lifecycleEffect runs again.
    DisposableEffect(owner, isVisible) {
        lifecycleEffect(isVisible, playerInstance, clip, owner, playerStatus)
    }

    Surface(
        modifier = modifier.clickable(
            enabled = !clip.isLive && clip.pageType == MediaPageType.VIDEO,
            onTap = TapHandler(playerInstance, onPlayLoop, onLongPress, playerStatus)
        )
    ) {
        ClipItemContent(
            showControls, clip, startPositionMs, playerSurface, isVisible, playerInstance,
            lifecycleStateFlow, playerStatus, isBuffering, delayJob, isPlayerReady,
            coroutineScope, isPlaying, exoPlayerService, showLoader
        )
    }
}

/**
 * Cancels any pending loader timer and clears the given flag at once. With no job, it only clears
 * the flag.
 */
internal fun cancelDelayJob(delayJob: MutableState<Job?>, visibleState: MutableState<Boolean>) {
    val job = delayJob.value
    if (job != null) {
        job.cancel()
    }
    visibleState.value = false
}

// Replaces any pending job with one that sets the flag after 500 ms.
internal fun startDelayJob(scope: CoroutineScope, delayJob: MutableState<Job?>, loaderVisible: MutableState<Boolean>) {
    val currentJob = delayJob.value
    if (currentJob != null) {
        currentJob.cancel()
    }
    // For example, calls at t=0 and at t=300 ms cancel the first job, so the flag turns true at
    // t=800 ms unless cancelDelayJob runs first.
    val newJob = scope.launch {
        kotlinx.coroutines.delay(500)
        loaderVisible.value = true
    }
    // Stored so that the next startDelayJob or cancelDelayJob can cancel it.
    delayJob.value = newJob
}
