/*
 * Defines the operations every player offers (prepare, bind, seek, attach a listener) and adds
 * helpers that cast to StorytellerPlayerImpl to read its item id state and the Media3 player's
 * duration. unbind releases the player for an owner and then recreates it at once, so a player
 * object is in place again after the call. Before the release it saves the position, repeat mode
 * and play-when-ready flag, and it passes the last two to PlaybackRestore. Afterwards it clears
 * the owner, the listeners and the item id.
 */
package com.torsano.ui.customviews

import android.app.Activity
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

internal abstract class BasePlayer {

    abstract suspend fun prepare(itemId: String, repeatMode: Int, playWhenReady: Boolean, listener: PrepareCallback?)

    abstract fun bind(itemId: String, deckId: String, owner: PlayerOwner, view: PlayerView?)

    abstract fun seekTo(position: Long)

    abstract fun attachListener(itemId: String, listener: PlayerListener?)

    fun getCurrentItemId(): String? {
        // Gives null once unbind has cleared the state.
        return (this as StorytellerPlayerImpl).itemIdState.value
    }

    fun getDurationSeconds(): Long? {
        // Media3 reports milliseconds, and integer division truncates, so 90500 ms gives 90
        // seconds. It gives null when no player exists.
        val duration = (this as StorytellerPlayerImpl).player?.duration
        // C.TIME_UNSET marks an unknown duration
        return if (duration == null || duration == C.TIME_UNSET) null else duration / 1000
    }

    companion object {
        fun unbind(player: BasePlayer, owner: PlayerOwner) {
            player as StorytellerPlayerImpl
            // remember the playback position before the player is released
            player.savedPosition = player.player?.currentPosition ?: 0
            val activeOwner = player.ownerRef.get()
            player.logger.d("[request] unbind: current owner ${player.ownerRef.get()} asking $owner", "StorytellerPlayerImpl")
            val isActivity = owner is Activity
            // Release goes ahead when no owner is recorded, when the caller is the recorded owner,
            // or when the caller is an Activity, which overrides any other owner. Otherwise only
            // an error is logged.
            if (activeOwner == null || activeOwner == owner || isActivity) {
                player.playingItemState.value = null
                // These are read before releasePlayer, since the old instance is gone after it.
                // They default to off and false when there is no player.
                val repeatMode = player.player?.repeatMode ?: Player.REPEAT_MODE_OFF
                val playWhenReady = player.player?.playWhenReady ?: false
                player.releasePlayer()
                player.isReady = false
                // The new player always starts paused. The captured settings are handed to
                // PlaybackRestore instead of being applied here.
                player.player = player.createPlayer(
                    itemId = player.itemId,
                    playWhenReady = false,
                    startListener = PlaybackRestore(player, repeatMode, playWhenReady),
                )
                player.ownerRef.clear()
                player.listeners.clear()
                player.itemIdState.value = null
                player.logger.d(
                    "[success] unbind: current owner ${player.ownerRef.get()} released${if (isActivity) ", and $owner override current owner" else ""}",
                    "StorytellerPlayerImpl"
                )
            } else {
                player.logger.e("[fail] unbind: current owner ${player.ownerRef.get()} but $owner asked to release", tag = "StorytellerPlayerImpl")
            }
        }
    }
}
