package com.torsano.ui.compose.components.cards.exoplayerfactory

import androidx.media3.exoplayer.ExoPlayer

/**
 * The factory the card previews are given. Previews draw a placeholder instead of a video, so no
 * player is ever asked of it; asking for one fails.
 */
class CardExoPlayerFactoryFake : CardExoPlayerFactory {
    override fun getPlayer(repeatMode: Int): ExoPlayer =
        throw UnsupportedOperationException("Card previews have no video player")
}
