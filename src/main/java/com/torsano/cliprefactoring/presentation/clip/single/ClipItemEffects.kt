package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.ClipPlayerStatus
import com.torsano.remote.dtos.MediaPageType
import com.torsano.ui.player.ExoPlayerService
import com.torsano.ui.player.PlayerViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private const val POSITION_INTERVAL_MS = 250L

/** Reports the player's position and duration (0 while unknown) every 250 ms. */
internal suspend fun observePosition(onPlayerPositionChanged: (Long, Long) -> Unit, player: ExoPlayer) {
    while (true) {
        onPlayerPositionChanged(player.currentPosition, player.duration.coerceAtLeast(0))
        delay(POSITION_INTERVAL_MS)
    }
}

internal fun applyMuted(player: ExoPlayer, isMuted: Boolean) {
    player.volume = if (isMuted) 0f else 1f
}

/**
 * A visible clip gets its media loaded and, once it first plays, is reported as viewed. A hidden
 * clip is paused and its pending loader delay dropped.
 */
internal suspend fun trackClipViewed(
    isVisible: Boolean,
    onClipViewed: () -> Unit,
    exoPlayerService: ExoPlayerService,
    player: ExoPlayer,
    clip: ClipModel,
    isPlaying: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    delayJob: MutableState<Job?>,
    isPlayerReady: MutableState<Boolean>,
) {
    if (isVisible) {
        if (clip.pageType == MediaPageType.VIDEO) {
            exoPlayerService.load(clip.id, clip.url)
            snapshotFlow { isPlaying.value }.first { it }
        }
        onClipViewed()
    } else {
        player.pause()
        delayJob.value?.cancel()
    }
}

/**
 * Pausing stops a playing clip; un-pausing plays a clip that was paused. Un-pausing a finished clip
 * reports it through onFinished instead.
 */
internal fun applyPaused(
    isPaused: Boolean,
    player: ExoPlayer,
    onFinished: (() -> Unit)?,
    playerStatus: MutableState<ClipPlayerStatus>,
) {
    if (isPaused) {
        player.pause()
        if (playerStatus.value == ClipPlayerStatus.PLAYING) playerStatus.value = ClipPlayerStatus.PAUSED
    } else {
        when (playerStatus.value) {
            ClipPlayerStatus.PAUSED -> {
                player.play()
                playerStatus.value = ClipPlayerStatus.PLAYING
            }
            ClipPlayerStatus.FINISHED -> onFinished?.invoke()
            else -> Unit
        }
    }
}

/** When the item leaves composition its player is let go and released by the service. */
internal fun DisposableEffectScope.releasePlayer(
    exoPlayerService: ExoPlayerService,
    player: ExoPlayer,
    clip: ClipModel,
    playerViewHolder: PlayerViewHolder,
    coroutineScope: CoroutineScope,
    delayJob: MutableState<Job?>,
    isPlayerReady: MutableState<Boolean>,
): DisposableEffectResult = onDispose {
    delayJob.value?.cancel()
    isPlayerReady.value = false
    playerViewHolder.release()
    player.stop()
    exoPlayerService.releasePlayer(clip.id)
}

/**
 * The selected clip plays (videos only); a clip that is no longer selected is paused and rewound.
 */
internal fun selectionEffect(
    isSelected: Boolean,
    clip: ClipModel,
    player: ExoPlayer,
    coroutineScope: CoroutineScope,
    delayJob: MutableState<Job?>,
    isPlayerReady: MutableState<Boolean>,
    playerStatus: MutableState<ClipPlayerStatus>,
) {
    if (isSelected) {
        if (clip.pageType == MediaPageType.VIDEO && playerStatus.value != ClipPlayerStatus.PAUSED) {
            player.play()
            playerStatus.value = ClipPlayerStatus.PLAYING
        }
    } else {
        delayJob.value?.cancel()
        player.pause()
        if (!clip.isLive) player.seekTo(0)
        playerStatus.value = ClipPlayerStatus.NONE
    }
}

/**
 * While the host is paused the player is paused; on resume a visible clip that was playing plays
 * again.
 */
internal fun DisposableEffectScope.lifecycleEffect(
    isVisible: Boolean,
    player: ExoPlayer,
    clip: ClipModel,
    owner: LifecycleOwner,
    playerStatus: MutableState<ClipPlayerStatus>,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME ->
                if (isVisible && clip.pageType == MediaPageType.VIDEO && playerStatus.value == ClipPlayerStatus.PLAYING) {
                    player.play()
                }
            else -> Unit
        }
    }
    owner.lifecycle.addObserver(observer)
    return onDispose {
        owner.lifecycle.removeObserver(observer)
    }
}
