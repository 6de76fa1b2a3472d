package com.torsano.ui.player

import androidx.media3.exoplayer.ExoPlayer

/** Keeps the clip players, one per clip id. */
interface ExoPlayerService {

    /** The player of [id], null when none was created or it was released. */
    fun getPlayer(id: String): ExoPlayer?

    /** Gives [id]'s player [url] to play, unless it already has it. */
    fun load(id: String, url: String)

    /** Prepares [id]'s player again after an error and plays it. */
    fun retry(id: String)

    /** Releases [id]'s player and forgets it. */
    fun releasePlayer(id: String)
}
