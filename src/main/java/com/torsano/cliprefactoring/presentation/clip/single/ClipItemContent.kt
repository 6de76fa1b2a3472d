/*
 * Draws one clip item from state its caller owns and the player listeners and effects update;
 * isBuffering, isPlayerReady, isPlaying, playerStatus and showLoader decide which layers show. A
 * video stacks the caller's PlayerView, a playcard until the player is ready, and at most one
 * overlay; an image clip shows only its image. Apart from the retry button, it touches the player
 * only to seek and to poll progress.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.ClipPlayerStatus
import com.torsano.remote.dtos.MediaPageType
import com.torsano.ui.player.ExoPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * What a clip item draws: the video surface (or the image of an image clip), the playcard until the
 * video is ready, a loader when buffering lasts over 500 ms, a retry after an error, a play mark
 * while paused and, with [showControls], a progress line.
 */
@Composable
internal fun ClipItemContent(
    showControls: Boolean,
    clip: ClipModel,
    startPositionMs: Long,
    playerSurface: PlayerView,
    isVisible: Boolean,
    player: ExoPlayer,
    lifecycleStateFlow: State<Lifecycle.State>,
    playerStatus: MutableState<ClipPlayerStatus>,
    isBuffering: MutableState<Boolean>,
    delayJob: MutableState<Job?>,
    isPlayerReady: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    isPlaying: MutableState<Boolean>,
    exoPlayerService: ExoPlayerService,
    showLoader: MutableState<Boolean>,
) {
    val isVideo = clip.pageType == MediaPageType.VIDEO

    // Keyed on startPositionMs, so the seek runs once per new position rather than on each
    // recomposition; 0 or less leaves the player where it is.
    LaunchedEffect(startPositionMs) {
        if (startPositionMs > 0) player.seekTo(startPositionMs)
    }
    // Buffering shows the loader only after a delay, so short stalls show nothing.
    LaunchedEffect(isBuffering.value) {
        // Runs only when isBuffering changes, so steady buffering starts one delay job, not one
        // per recomposition.
        if (isBuffering.value) startDelayJob(coroutineScope, delayJob, showLoader) else cancelDelayJob(delayJob, showLoader)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        if (isVideo) {
            // Hands back the caller's own PlayerView, so the surface is reused rather than created
            // here.
            AndroidView(factory = { playerSurface }, modifier = Modifier.fillMaxSize())
        }
        // Drawn after the surface, so it covers the surface until the player is ready.
        if (!isVideo || !isPlayerReady.value) {
            AsyncImage(
                model = if (isVideo) clip.playcardUrl else clip.url,
                contentDescription = clip.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        if (isVideo) {
            // Reading this state recomposes the item on lifecycle changes, so the play mark hides
            // below RESUMED.
            val resumed = lifecycleStateFlow.value.isAtLeast(Lifecycle.State.RESUMED)
            // The first match wins: the loader beats the retry, and the retry beats the play mark.
            when {
                showLoader.value && isVisible -> CircularProgressIndicator(color = Color.White)
                !isPlayerReady.value && player.playerError != null -> IconButton(
                    onClick = { exoPlayerService.retry(clip.id) },
                ) {
                    Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
                }
                // Example: a tap sets PAUSED and playback stops, so a visible item in a resumed
                // host shows the mark; losing selection sets NONE and hides it.
                playerStatus.value == ClipPlayerStatus.PAUSED && !isPlaying.value && isVisible && resumed -> Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color.White.copy(alpha = 0.8f),
                    modifier = Modifier.size(64.dp),
                )
                else -> Unit
            }
            if (showControls && !clip.isLive) {
                val progress = remember { mutableFloatStateOf(0f) }
                // Keyed on player, so a new instance restarts the loop; the loop ends when the
                // item leaves composition or the controls hide.
                LaunchedEffect(player) {
                    while (true) {
                        val duration = player.duration
                        // Example: 3000 ms into a 12000 ms clip gives 0.25; an unknown or zero
                        // duration gives 0 instead of a division.
                        progress.floatValue = if (duration > 0) player.currentPosition.toFloat() / duration else 0f
                        delay(250)
                    }
                }
                // The lambda is read while drawing, so the updates every 250 ms need not recompose
                // the item.
                LinearProgressIndicator(
                    progress = { progress.floatValue },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                    trackColor = Color.White.copy(alpha = 0.3f),
                )
            }
        }
    }
}
