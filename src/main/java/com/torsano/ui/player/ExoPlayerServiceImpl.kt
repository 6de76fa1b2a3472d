package com.torsano.ui.player

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * Builds one ExoPlayer per clip id and keeps it until [releasePlayer]. Players crop the video to
 * fill their view.
 */
@SuppressLint("UnsafeOptInUsageError")
class ExoPlayerServiceImpl(private val context: Context) : ExoPlayerService {

    private val players = mutableMapOf<String, ExoPlayer>()

    /** The player of [id], built when missing, with [repeatMode] and muted as asked. */
    fun createPlayer(id: String, repeatMode: Int, isMuted: Boolean): ExoPlayer {
        val player = players.getOrPut(id) {
            ExoPlayer.Builder(context)
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                .build()
        }
        player.repeatMode = repeatMode
        player.volume = if (isMuted) 0f else 1f
        return player
    }

    override fun getPlayer(id: String): ExoPlayer? = players[id]

    override fun load(id: String, url: String) {
        val player = players[id] ?: return
        if (player.currentMediaItem?.localConfiguration?.uri?.toString() == url) return
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    override fun retry(id: String) {
        val player = players[id] ?: return
        player.prepare()
        player.play()
    }

    override fun releasePlayer(id: String) {
        players.remove(id)?.release()
    }
}
