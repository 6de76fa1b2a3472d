/*
 * A callback that saves the ready player in the shared playback state and then forwards the clip
 * and player to onPlayerReady, so the state already holds that player when the forward runs.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel

internal class ClipPlayerReadyListener(
    private val onPlayerReady: (ClipModel, ExoPlayer) -> Unit,
    private val playbackState: MutableState<ClipPlaybackState>
) : Function2<ClipModel, ExoPlayer, Unit> {
    override fun invoke(clip: ClipModel, exoPlayer: ExoPlayer) {
        // copy replaces only the player and keeps every other field.
        playbackState.value = playbackState.value.copy(
            currentExoPlayer = exoPlayer,
        )
        onPlayerReady(clip, exoPlayer)
    }
}
