package com.torsano.ui.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * One player listener that hands each kind of event to its own callback: playing changes, errors,
 * a repeated item starting over, playback state changes and the end of playback.
 */
class PlayerEventListener(
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val onError: (PlaybackException) -> Unit,
    private val onLoop: () -> Unit,
    private val onPlaybackStateChanged: (Int) -> Unit,
    private val onEnded: (Player) -> Unit,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        onError(error)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // With REPEAT_MODE_ONE the item starting again is an automatic transition to itself.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && oldPosition.mediaItemIndex == newPosition.mediaItemIndex) {
            onLoop()
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            onPlaybackStateChanged(player.playbackState)
            if (player.playbackState == Player.STATE_ENDED) {
                onEnded(player)
            }
        }
    }
}
