package com.torsano.ui.compose.components.cards.exoplayerfactory

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Makes the players of a card's video. Each call gives a new player that the caller releases; a
 * card's muted video loops unless asked otherwise.
 */
interface CardExoPlayerFactory {
    fun getPlayer(repeatMode: Int = Player.REPEAT_MODE_ONE): ExoPlayer
}
