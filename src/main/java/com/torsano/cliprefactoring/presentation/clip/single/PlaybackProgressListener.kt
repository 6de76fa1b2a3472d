/*
 * A callback that stores the reported position and total duration in the shared playback state,
 * then forwards both values to onProgress.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState

internal class PlaybackProgressListener(
    private val onProgress: (Long, Long) -> Unit,
    private val playbackState: MutableState<ClipPlaybackState>
) : Function2<Long, Long, Unit> {
    /**
     * p1 is the position and p2 the total duration, matching the fields they fill.
     */
    override fun invoke(p1: Long, p2: Long) {
        playbackState.value = playbackState.value.copy(
            currentPositionMs = p1,
            totalDurationMs = p2
        )
        onProgress(p1, p2)
    }
}
