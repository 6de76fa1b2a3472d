/*
 * Attaches the given state listener and a private keep-screen-on listener to the player at
 * construction. Release detaches both and clears the flag, so it must be called when the view goes
 * away.
 */
package com.torsano.ui.player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.media3.common.Player

/**
 * Follows one shown player: attaches [stateListener] to it and keeps the screen on while it plays,
 * until [release].
 */
class PlayerViewHolder(
    context: Context,
    private val stateListener: PlayerStateListener,
) {
    /**
     * Resolved once. When the context wraps no activity, the screen-on handling does nothing.
     */
    private val activity: Activity? = context.findActivity()

    private val screenOnListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val window = activity?.window ?: return
            if (isPlaying) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    init {
        stateListener.player.addListener(stateListener)
        stateListener.player.addListener(screenOnListener)
    }

    fun release() {
        stateListener.player.removeListener(stateListener)
        stateListener.player.removeListener(screenOnListener)
        // Cleared even mid-playback, because the listener that would clear it later is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        // Unwraps context layers until an Activity appears. A context that is not a wrapper ends
        // the search with null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
