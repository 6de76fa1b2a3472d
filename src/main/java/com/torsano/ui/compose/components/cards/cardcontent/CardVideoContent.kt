/*
 * Plays a card's video asset in Compose, with the card's playcard image laid over it until
 * playback is reported. CardVideoContent shows a static placeholder in inspection mode. Otherwise
 * it hosts ExoPlayerViewInternal and turns that player's callbacks into updates that show or hide
 * the playcard. ExoPlayerViewInternal owns one player from the factory for as long as it stays
 * composed. It loads the URL into that player, keeps the playback position across recreation, ties
 * play and pause to the lifecycle and releases the player when it leaves.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import com.torsano.ui.compose.components.cards.CardUiModel
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.compose.components.cards.exoplayerfactory.doOnEvent
import com.torsano.ui.customviews.PlayerErrorType
import com.torsano.ui.player.PlayerComposables
import com.torsano.ui.util.PlayerLifecycleObserverFactory

@Composable
internal fun CardVideoContent(
    cardUiModel: CardUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
    onViewed: (CardUiModel) -> Unit,
) {
    val assetUrl = cardUiModel.assetUrl

    // A null or blank URL renders nothing at all, not even the playcard image.
    if (assetUrl.isNullOrBlank()) return

    val isPreviewMode = LocalInspectionMode.current

    // Keyed on the URL, so a new asset shows its playcard again. In inspection mode it starts
    // false, so only the placeholder is drawn.
    val displayPlaycard = remember(cardUiModel.assetUrl) {
        mutableStateOf(!isPreviewMode)
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isPreviewMode) {
            ExoPlayerPreview(assetUrl = assetUrl)
        } else {
            ExoPlayerViewInternal(
                assetUrl = assetUrl,
                exoPlayerFactory = exoPlayerFactory,
                autoPlay = autoPlay,
                onViewed = { isPlaying ->
                    if (isPlaying) {
                        // Only a true report hides the playcard. A false one leaves it as it is,
                        // and only onVisibilityChanged brings it back.
                        displayPlaycard.value = false
                    }
                },
                onVisibilityChanged = {
                    displayPlaycard.value = true
                },
                onPlaybackStarted = {
                    onViewed(cardUiModel)
                }
            )
        }
        // Declared after the player inside the Box, so the image is drawn on top of the video.
        if (displayPlaycard.value) {
            CardImageContent(
                imageUrl = cardUiModel.playcardUrl,
                isVisible = false,
                    onViewed = {}

            )
        }
    }
    }



@Composable
private fun ExoPlayerPreview(modifier: Modifier = Modifier, assetUrl: String) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Blue),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "ExoPlayerView: $assetUrl",
            color = Color.White,
            fontSize = 20.sp,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center
        )
    }
}
@Composable
internal fun ExoPlayerViewInternal(
    assetUrl: String,
    exoPlayerFactory: CardExoPlayerFactory,
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
    onViewed: (isPlaying: Boolean) -> Unit = {},
    onVisibilityChanged: (PlayerErrorType) -> Unit = {},
    onPlaybackStarted: () -> Unit = {}
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow
        .collectAsState()

    // Created once per composition with no keys, so a new URL reuses this same player. A factory
    // that returns null makes composition throw.
    val exoPlayer = remember {
        val player = exoPlayerFactory.getPlayer()
            ?: throw IllegalStateException("ExoPlayer is null")
        player.doOnEvent(onViewed, onVisibilityChanged)
        player
    }

    val playerView = PlayerComposables.rememberPlayerView(exoPlayer)

    val hasStartedPlayback = remember {
        mutableStateOf(false)
    }

    // Stored for state restoration with the URL as its saveable key, so the position survives
    // recreation of the host.
    val playbackPosition = rememberSaveable(key = assetUrl) {
        mutableLongStateOf(0L)
    }

    // When the lifecycle owner changes, the old observer is removed before the new one is added,
    // so only one observer drives the player.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = PlayerLifecycleObserverFactory.createLifecycleObserver(exoPlayer)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }


    // Releases the player only when the composable leaves. Disposed after the URL effect below.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }

    // Loads the URL into the player. When the URL changes or the composable leaves, the position is
    // saved only once the duration is known, so a zero or unset duration never overwrites it.
    DisposableEffect(assetUrl) {
        val mediaItem = MediaItem.fromUri(assetUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        // Zero means no position was saved, so the item plays from its start.
        if (playbackPosition.longValue > 0L) {
            exoPlayer.seekTo(playbackPosition.longValue)
        }
        onDispose {
            if (exoPlayer.duration > 0L) {
                playbackPosition.longValue = exoPlayer.currentPosition
            }
        }
    }

    AndroidView(
        factory = { playerView },
        modifier = modifier
            .fillMaxSize()
            .testTag("ExoPlayerView"),
        update = {
            if (lifecycleState == Lifecycle.State.RESUMED && autoPlay) {
                exoPlayer.play()
                // The flag is not keyed on the URL, so onPlaybackStarted fires once per
                // composition of this player, not once per asset.
                if (!hasStartedPlayback.value) {
                    onPlaybackStarted()
                    hasStartedPlayback.value = true
                }
            } else {
                exoPlayer.pause()
            }

        }
    )
}
