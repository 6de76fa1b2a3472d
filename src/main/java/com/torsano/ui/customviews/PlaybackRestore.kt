package com.torsano.ui.customviews

import androidx.media3.exoplayer.ExoPlayer

/**
 * Gives a re-created player the repeat mode, position and playWhenReady the released one had.
 */
internal class PlaybackRestore(
    private val owner: StorytellerPlayerImpl,
    private val repeatMode: Int,
    private val playWhenReady: Boolean,
) : PrepareCallback {

    override fun onPrepared(player: ExoPlayer) {
        player.repeatMode = repeatMode
        if (owner.savedPosition > 0) {
            player.seekTo(owner.savedPosition)
        }
        player.playWhenReady = playWhenReady
    }
}
