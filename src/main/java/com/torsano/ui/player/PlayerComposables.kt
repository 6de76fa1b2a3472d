package com.torsano.ui.player

import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/** Compose helpers for the media3 views that show a player. */
object PlayerComposables {

    /**
     * A [PlayerView] showing [player], without controls and cropped to fill its bounds. It is kept
     * per player and lets go of the player when it leaves the composition.
     */
    @OptIn(UnstableApi::class)
    @Composable
    fun rememberPlayerView(player: Player): PlayerView {
        val context = LocalContext.current
        val playerView = remember(player) {
            PlayerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                this.player = player
            }
        }
        DisposableEffect(playerView) {
            onDispose {
                playerView.player = null
            }
        }
        return playerView
    }
}
