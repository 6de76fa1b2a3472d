/*
 * Plays a video from a URL inside a rounded, black-backed card, using an ExoPlayer hosted in an
 * inflated PlayerView layout. The player is created once and kept by remember, while a
 * LaunchedEffect keyed on url loads the media, attaches a listener and prepares playback. When
 * playback starts, onCardClick is invoked. When the view leaves composition, the player is
 * released and onVideoPlayerClose receives the url.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import de.dradatec.miasanmia.R

@Composable
fun ExoVideoCard(
    url: String,
    onCardClick: () -> Unit,
    onVideoPlayerClose: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered without a key, so a changed url reuses this same player instance.
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }
    LaunchedEffect(url) {
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // True on every transition into playing, including a resume after pause, not only
                // on the first start.
                if (isPlaying) {
                    onCardClick()
                }
            }
        })
        exoPlayer.prepare()
    }
    // onRelease is captured once by AndroidView, so this keeps the latest callback reachable from
    // it.
    val currentOnVideoPlayerClose by rememberUpdatedState(onVideoPlayerClose)

   AndroidView(
        factory = {
            val customControlView = LayoutInflater.from(context).inflate(
                R.layout.custom_exo_player,
                null
            )

            customControlView.findViewById<PlayerView>(R.id.exo_player_view).apply {
                useController = true
                player = exoPlayer
            }
            customControlView

        },
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.Black),
        onRelease = {
            exoPlayer.release()
            currentOnVideoPlayerClose.invoke(url)
        },
        update = {
            it.findViewById<PlayerView>(R.id.exo_player_view)?.player = exoPlayer
        }
    )
}
