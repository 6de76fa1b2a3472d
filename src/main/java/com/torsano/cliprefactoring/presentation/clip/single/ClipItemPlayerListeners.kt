package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.ClipPlayerStatus
import com.torsano.ui.common.TapGestureHandler
import com.torsano.ui.player.ExoPlayerService
import com.torsano.ui.player.PlayerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Playing changes of a clip item's player: playing hides the loader and ends buffering; the first
 * start marks the player ready and reports it through onPlayerStarted.
 */
internal class IsPlayingChangedListener(
    private val onPlayerToggle: ((Boolean) -> Unit)?,
    private val onPlayerStarted: (ClipModel, ExoPlayer) -> Unit,
    private val clip: ClipModel,
    private val player: ExoPlayer,
    private val delayJob: MutableState<Job?>,
    private val isPlayerReady: MutableState<Boolean>,
    private val showLoader: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        isPlaying.value = playing
        if (playing) {
            cancelDelayJob(delayJob, showLoader)
            isBuffering.value = false
            if (!isPlayerReady.value) {
                isPlayerReady.value = true
                onPlayerStarted(clip, player)
            }
        }
        onPlayerToggle?.invoke(playing)
    }
}

/**
 * A playback error stops the item: no loader, not playing, not ready (the item then offers a retry
 * through the service).
 */
internal class PlaybackErrorListener(
    private val service: ExoPlayerService,
    private val player: ExoPlayer,
    private val clip: ClipModel,
    private val delayJob: MutableState<Job?>,
    private val isPlayerReady: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val showLoader: MutableState<Boolean>,
) : (PlaybackException) -> Unit {
    override fun invoke(error: PlaybackException) {
        cancelDelayJob(delayJob, showLoader)
        isPlaying.value = false
        isPlayerReady.value = false
        // the player may have been released and replaced meanwhile; only a current one is paused
        if (service.getPlayer(clip.id) === player) {
            player.pause()
        }
    }
}

/** Each time the clip starts over, the caller's tap callback is told. */
internal class PlayLoopListener(
    private val clip: ClipModel,
    private val onTap: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        if (!clip.isLive) onTap?.invoke()
    }
}

/**
 * Playback state changes: buffering sets the flag, ready clears it, drops a pending loader delay and
 * marks the player ready.
 */
internal class BufferingListener(
    private val isBuffering: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val delayJob: MutableState<Job?>,
    private val isPlayerReady: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> isBuffering.value = true
            Player.STATE_READY -> {
                isBuffering.value = false
                delayJob.value?.cancel()
                isPlayerReady.value = true
            }
            else -> isBuffering.value = false
        }
    }
}

/** Keeps the item's player status in step with the player: playing, or finished at the end. */
internal class PlayerStateUpdater(
    player: ExoPlayer,
    private val playerStatus: MutableState<ClipPlayerStatus>,
) : PlayerStateListener(player) {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) playerStatus.value = ClipPlayerStatus.PLAYING
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) playerStatus.value = ClipPlayerStatus.FINISHED
    }
}

/**
 * A tap pauses a playing clip and plays a paused one; a finished clip starts over and reports it
 * through onPlayLoop. A long press goes to onLongPress.
 */
internal class TapHandler(
    private val player: ExoPlayer,
    private val onPlayLoop: (() -> Unit)?,
    private val onLongPress: (() -> Unit)?,
    private val playerStatus: MutableState<ClipPlayerStatus>,
) : TapGestureHandler {

    override fun onTap() {
        when {
            playerStatus.value == ClipPlayerStatus.FINISHED -> {
                player.seekTo(0)
                player.play()
                playerStatus.value = ClipPlayerStatus.PLAYING
                onPlayLoop?.invoke()
            }
            player.playWhenReady -> {
                player.pause()
                playerStatus.value = ClipPlayerStatus.PAUSED
            }
            else -> {
                player.play()
                playerStatus.value = ClipPlayerStatus.PLAYING
            }
        }
    }

    override fun onLongPress() {
        onLongPress?.invoke()
    }
}
