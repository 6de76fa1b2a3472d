package com.torsano.ui.customviews

import androidx.media3.exoplayer.ExoPlayer

/**
 * Called once, when a prepared player first reaches the ready state.
 */
internal fun interface PrepareCallback {
    fun onPrepared(player: ExoPlayer)
}
