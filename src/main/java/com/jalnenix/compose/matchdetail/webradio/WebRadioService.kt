/*
 * Hosts a Media3 session around one ExoPlayer, so media controllers can drive playback from this
 * service. onCreate builds the player and session, and onDestroy tears them down. The companion
 * exposes a running flag that only the service writes, plus a stop helper usable from any Context.
 * The helper at the bottom connects a MediaController asynchronously, runs a block on it, then
 * releases it.
 */
package com.jalnenix.compose.matchdetail.webradio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

@UnstableApi
class WebRadioService : MediaSessionService() {
    private lateinit var mediaSession: MediaSession
    override fun onCreate() {
        super.onCreate()
        val player: Player = ExoPlayer.Builder(this).build()
        // callback is declared further down but is already set here, because property initializers
        // run at construction, before the system calls onCreate.
        mediaSession = MediaSession.Builder(this, player).setCallback(callback).build()
        isRunning = true
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stops only when nothing is set to play, so removing the task keeps a playing stream
        // alive.
        if (!mediaSession.player.playWhenReady) stopSelf()
    }

    override fun onDestroy() {
        mediaSession.player.stop()
        mediaSession.player.release()
        mediaSession.release()
        // Cleared only after the player and session are released.
        isRunning = false
        super.onDestroy()
    }

    /**
     * Every controller gets the same session, with no filtering by controllerInfo.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    private val callback: MediaSession.Callback = object : MediaSession.Callback {
        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // Resumption returns just the current item, or an empty list, starting at item index 0
            // and position 0 ms.
            return Futures.immediateFuture(
                MediaSession.MediaItemsWithStartPosition(
                    mediaSession.player.currentMediaItem?.let { mutableListOf(it) } ?: mutableListOf(),
                    0,
                    0
                )
            )
        }
    }

    companion object {
        var isRunning: Boolean = false
            private set

        /**
         * Does not stop the service directly; it connects a controller and stops the player
         * through it.
         */
        fun stopService(context: Context) {
            context.executeOnController { it.stop() }
        }

    }
}

// Connects a MediaController to this service and runs the block once it is ready
private fun Context.executeOnController(block: (MediaController) -> Unit) {
    val sessionToken = SessionToken(this, ComponentName(this, WebRadioService::class.java))
    val controllerFuture = MediaController.Builder(this, sessionToken).buildAsync()
    // directExecutor runs the listener on whichever thread completes the future, and get does not
    // block because the future is already done.
    controllerFuture.addListener(
        {
            val controller = controllerFuture.get()
            try {
                block(controller)
            } finally {
                // Runs in finally, so the connection is released even if block throws.
                controller.release()
            }
        },
        MoreExecutors.directExecutor()
    )
}
