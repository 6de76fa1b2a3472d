/*
 * Keeps a single ExoPlayer at a time and rebuilds it whenever prepare is asked for a different
 * item, so only one item's media is loaded. prepare should run before bind, because bind hands the
 * view whatever player exists at that moment, which may be null. Each built player gets an
 * ItemListener that sends its ready, playing, ended and error events to the listener registered
 * for its item id in listeners. Events from a player that has been replaced or released are
 * dropped.
 */
package com.torsano.ui.customviews

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.torsano.data.platform.LoggingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * The one shared ExoPlayer of the SDK's pages. [mediaUrlOf] gives the media URL of an item id;
 * an item without one gets a player with no media.
 */
internal class StorytellerPlayerImpl(
    private val context: Context,
    val logger: LoggingService,
    private val mediaUrlOf: (itemId: String) -> String?,
) : BasePlayer() {

    /** The item the player is bound to, null when unbound. */
    val itemIdState = MutableStateFlow<String?>(null)

    /** The item that is playing right now, null when nothing plays. */
    val playingItemState = MutableStateFlow<String?>(null)

    /**
     * The current player. It is null before the first prepare and after releasePlayer.
     */
    var player: ExoPlayer? = null

    /** Item the current player was created for. */
    var itemId: String? = null

    /**
     * The last position given to seekTo, in ms. It is reset to 0 when a different item is
     * prepared, and PlaybackRestore seeks to it only when it is positive.
     */
    var savedPosition: Long = 0

    /**
     * Set on the current player's STATE_READY and cleared on release. prepare uses it to run the
     * callback at once for a player that is already ready.
     */
    var isReady: Boolean = false

    /**
     * Held weakly, so a closed screen or Activity is not kept alive through the player.
     */
    var ownerRef: WeakReference<PlayerOwner> = WeakReference(null)

    /**
     * Keyed by item id, so each item has one listener and a later attach replaces the earlier one.
     */
    val listeners: MutableMap<String, PlayerListener> = mutableMapOf()

    private var deckId: String? = null

    override suspend fun prepare(itemId: String, repeatMode: Int, playWhenReady: Boolean, listener: PrepareCallback?) {
        withContext(Dispatchers.Main) {
            // A different item, including the first call when itemId is still null, drops the old
            // player and its saved position.
            if (this@StorytellerPlayerImpl.itemId != itemId) {
                releasePlayer()
                isReady = false
                savedPosition = 0
                player = createPlayer(itemId, playWhenReady, listener)
            } else {
                // For the same item the existing player is reused. If it was released meanwhile, a
                // new one is built and stored.
                val current = player ?: createPlayer(itemId, playWhenReady, listener).also { player = it }
                current.playWhenReady = playWhenReady
                // A player that is already ready sends no new STATE_READY, so the callback runs
                // here instead. Otherwise the ItemListener runs it when the player becomes ready.
                if (isReady) listener?.onPrepared(current)
            }
            // Applied after both branches, so a reused player gets the repeat mode too.
            player?.repeatMode = repeatMode
        }
    }

    override fun bind(itemId: String, deckId: String, owner: PlayerOwner, view: PlayerView?) {
        logger.d("[request] bind: $itemId of $deckId to $owner", "StorytellerPlayerImpl")
        ownerRef = WeakReference(owner)
        this.deckId = deckId
        itemIdState.value = itemId
        view?.player = player
    }

    override fun seekTo(position: Long) {
        // Kept even when there is no player, so PlaybackRestore can seek to it after a rebuild.
        savedPosition = position
        player?.seekTo(position)
    }

    override fun attachListener(itemId: String, listener: PlayerListener?) {
        if (listener == null) listeners.remove(itemId) else listeners[itemId] = listener
    }

    fun releasePlayer() {
        player?.let {
            it.stop()
            it.release()
        }
        // Clearing the playing item here is needed: once player is null, the released player's
        // listener ignores its own events and would never clear it.
        player = null
        isReady = false
        playingItemState.value = null
    }

    fun createPlayer(itemId: String?, playWhenReady: Boolean, startListener: PrepareCallback?): ExoPlayer {
        // Recorded first, so the next prepare call can tell whether the item is the same.
        this.itemId = itemId
        val exoPlayer = ExoPlayer.Builder(context)
            .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            .build()
        exoPlayer.addListener(ItemListener(exoPlayer, itemId, startListener))
        // Without a URL the player is never prepared, so it never reaches ready and the start
        // callback does not run.
        val url = itemId?.let(mediaUrlOf)
        if (url != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(url))
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = playWhenReady
        return exoPlayer
    }

    /** Forwards one player's events to the listener of its item. */
    private inner class ItemListener(
        private val exoPlayer: ExoPlayer,
        private val itemId: String?,
        private var startListener: PrepareCallback?,
    ) : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only the current player's events count.
            if (player !== exoPlayer) return
            when (playbackState) {
                Player.STATE_READY -> {
                    isReady = true
                    startListener?.onPrepared(exoPlayer)
                    // Cleared after the first use, so a later ready state, such as after a seek,
                    // does not run the callback again.
                    startListener = null
                    itemId?.let { listeners[it]?.onReady(it) }
                }
                Player.STATE_ENDED -> itemId?.let { listeners[it]?.onEnded(it) }
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (player !== exoPlayer) return
            playingItemState.value = if (isPlaying) itemId else null
            itemId?.let { listeners[it]?.onIsPlayingChanged(it, isPlaying) }
        }

        override fun onPlayerError(error: PlaybackException) {
            if (player !== exoPlayer) return
            logger.e("player error ${error.errorCodeName} for $itemId", tag = "StorytellerPlayerImpl")
            val type = error.toPlayerErrorType()
            itemId?.let { listeners[it]?.onError(it, type) }
        }
    }
}
