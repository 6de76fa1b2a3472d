package com.torsano.ui.player

import androidx.media3.common.Player

/** At the end of playback the player goes back to the start and stays paused. */
object PlaybackEndedHandler : (Player) -> Unit {
    override fun invoke(player: Player) {
        player.playWhenReady = false
        player.seekTo(0)
    }
}
