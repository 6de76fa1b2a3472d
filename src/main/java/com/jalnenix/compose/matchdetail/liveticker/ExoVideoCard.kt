/*
 * Shows a video from a URL inside a rounded black card, using a Media3 PlayerView inflated from a
 * custom layout. One ExoPlayer is kept across recompositions and loaded whenever the URL changes.
 * Tapping the card starts playback. When the view leaves composition, the player is released and
 * the latest close callback receives the URL.
 */
package com.jalnenix.compose.matchdetail.liveticker

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.jalnenix.fcb.R

@Composable
fun ExoVideoCard(
    url: String,
    onCardClick: () -> Unit,
    onVideoPlayerClose: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered without keys, so a URL change reuses this player; it is freed only in onRelease.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Runs again on each new url, swapping the media item and preparing it without starting
    // playback.
    LaunchedEffect(url) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    // onRelease is captured once, so it reads this state to call the newest close callback.
    val onCardCloseState = rememberUpdatedState(onVideoPlayerClose)

    AndroidView(
        factory = {
            val customExoPlayerView = LayoutInflater.from(context).inflate(R.layout.custom_exo_player, null)
            val playerView: PlayerView = customExoPlayerView.findViewById(R.id.exo_player_view)
            playerView.player = player
            customExoPlayerView
        },
        modifier = modifier
            .clip(RoundedCornerShape(8))
            .background(Color.Black)
            .clickable {
                onCardClick()
                player.play()
            },
        onRelease = {
            player.release()
            onCardCloseState.value(url)
        },
        update = {
            it.findViewById<PlayerView>(R.id.exo_player_view)?.player = player
        }
    )
}
