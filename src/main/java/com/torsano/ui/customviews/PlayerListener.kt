package com.torsano.ui.customviews

/**
 * Playback callbacks for one item of the shared player, attached with [BasePlayer.attachListener].
 */
internal interface PlayerListener {

    fun onReady(itemId: String) {}

    fun onIsPlayingChanged(itemId: String, isPlaying: Boolean) {}

    fun onEnded(itemId: String) {}

    fun onError(itemId: String, errorType: PlayerErrorType) {}
}
