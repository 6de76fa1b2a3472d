/*
 * Holds the Kaltura player together with two flags that order teardown: releasePlayer waits for a
 * running load before it destroys the player, and setNewActiveFragment waits for that release
 * before it clears destroyed.
 */
package de.dradatec.miasanmia.kaltura

import androidx.lifecycle.ViewModel
import com.kaltura.tvplayer.KalturaPlayer
import kotlinx.coroutines.delay

class VideoViewModel : ViewModel() {
    var player: KalturaPlayer? = null
    var loadInProgress = false
    var destroyed = false

    // waits up to 25 * 200 ms for a running load before destroying the player
    suspend fun releasePlayer() {
        var tries = 0
        while (loadInProgress && tries < 25) {
            delay(200)
            tries++
        }
        player?.let {
            it.removeListeners(this)
            it.destroy()
            player = null
        }
    }

    /**
     * Polls every 200 ms up to 25 times, and clears destroyed even if the player is still set
     * after that.
     */
    suspend fun setNewActiveFragment() {
        var tries = 0

        while (player != null && tries < 25) {
            delay(200)
            tries++
        }
        destroyed = false
    }
}
