/*
 * A callback that sets only the paused flag of the shared playback state and keeps its other
 * fields.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState

internal class PauseStateUpdater(private val isPausedState: MutableState<ClipPlaybackState>) :
    Function1<Boolean, Unit> {
    override fun invoke(isPaused: Boolean) {
        isPausedState.value = isPausedState.value.copy(isPaused = isPaused)
    }
}
