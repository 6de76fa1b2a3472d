/*
 * Builds muted ExoPlayer instances for card media and wires player events to plain lambdas. Each
 * CardExoPlayerFactoryImpl lazily creates one media source factory and one renderers factory on
 * first getPlayer call, and every player it builds reuses them, so media loads through the
 * injected CacheDataSource.Factory; doOnEvent is then called on a built player to forward its
 * events.
 */
package com.torsano.ui.compose.components.cards.exoplayerfactory

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.torsano.ui.customviews.PlayerErrorType
import com.torsano.ui.customviews.toPlayerErrorType

@SuppressLint("UnsafeOptInUsageError")
class CardExoPlayerFactoryImpl(
    private val context: Context,
    private val playbackDataSource: CacheDataSource.Factory,
) : CardExoPlayerFactory {

    /**
     * Each call builds a new player, takes repeatMode as a Player.REPEAT_MODE_* value, and sets
     * volume to 0 after build so the player starts silent.
     */
    override fun getPlayer(repeatMode: Int): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setRenderersFactory(renderFactory)
            .setMediaSourceFactory(dataSourceFactory)
            .setVideoScalingMode(
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            )
            .build()
            .apply {
                this.repeatMode = repeatMode
                volume = 0f
            }
    }

    private val dataSourceFactory by lazy {
        DefaultMediaSourceFactory(context)
            .setDataSourceFactory(playbackDataSource)
    }

    /**
     * Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
     * initialize.
     */
    private val renderFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(context).setEnableDecoderFallback(true)
    }
}

fun ExoPlayer.doOnEvent(
    onIsPlayingChanged: (Boolean) -> Unit,
    onPlaybackError: (PlayerErrorType) -> Unit,
) {
    // Each callback calls super first and then forwards the value; errors reach the caller only as
    // a PlayerErrorType, never as the raw PlaybackException.
    this.addListener(object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            onIsPlayingChanged.invoke(isPlaying)
        }
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            val playerErrorType = error.toPlayerErrorType()
            onPlaybackError.invoke(playerErrorType)
        }
    })
}
