/*
 * Runs one ExoPlayer wrapped in a single MediaSession, which is handed to every controller that
 * connects. onCreate builds the player and the session and sets the static running flag, and
 * onDestroy releases both and clears that flag. When the app's task is removed, the service stops
 * only if playback is not currently requested.
 */
package de.dradatec.widgets.service

import android.content.Intent
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

@OptIn(UnstableApi::class)
class WebRadioService : MediaSessionService() {
    private lateinit var mediaSession: MediaSession
    /**
     * Answers a playback-resumption request with the current media item, or an empty list if there
     * is none, starting at item index 0 and position 0 ms.
     */
    private val callback = object : MediaSession.Callback {
        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            val mediaItems =
                mediaSession.player.currentMediaItem?.let { mutableListOf(it) } ?: mutableListOf()
            return Futures.immediateFuture(
                MediaSession.MediaItemsWithStartPosition(
                    mediaItems,
                    0, 0
                )
            )
        }
    }


    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        mediaSession =
            MediaSession.Builder(this, player).setCallback(callback).build()
        isRunning = true
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession.player
        // Keeps the service alive while playWhenReady is true, so audio keeps playing after the
        // task is closed.
        if (!player.playWhenReady) {
            stopSelf()
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession {
        return mediaSession
    }

    override fun onDestroy() {
        // Releases the player first, then the session that wraps it.
        mediaSession.player.release()
        mediaSession.release()
        isRunning = false
        super.onDestroy()
    }

    companion object {
        /**
         * This is a static flag with no synchronization. It only shows whether onCreate has run
         * without a matching onDestroy.
         */
        private var isRunning = false

        fun isRunning(): Boolean {
            return isRunning
        }
    }

}
