/*
 * Shows a Compose live-radio widget and drives playback through a MediaController connected to
 * WebRadioService, while reporting listening milestones to the tracking interface. setData makes
 * the view visible, builds the HLS MediaItem and may autoplay it; later clicks call play or pause
 * on that stored item. Both go through runOnController, which reuses a connected controller or
 * builds one asynchronously and runs the action once it connects. A Player.Listener copies the
 * player's state into Compose state and retries recoverable errors. trackState starts a 10-second
 * ticker on play and stops it on pause, sending start, milestone and close events.
 */
package com.jalnenix.compose.matchdetail.webradio

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.widgets.ui.WidgetView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber
import java.util.concurrent.TimeUnit

@UnstableApi
class WebRadioController(
    private val context: Context,
    private val type: WebRadioType,
    private val backgroundColor: Int,
    private var config: StartBehavior,
    private val upscoreTracker: UpscoreTracker?,
) : WidgetView<WebradioData, Unit> {

    /**
     * Latest connected controller; it is replaced only inside initializeController, and onDestroy
     * releases it without clearing the field.
     */
    private var controller: MediaController? = null

    override val root: View
        get() = view

    /**
     * Compose-observed state, so writes from the listener or controller callbacks recompose the
     * WebRadio button.
     */
    private var webRadioState by mutableStateOf(WebRadioState.Paused)
    /**
     * Set once retries are used up or the controller fails to connect; it is cleared again only
     * when playback reaches Playing.
     */
    private var playbackError by mutableStateOf(false)

    /**
     * Hidden until setData receives data whose online flag is true.
     */
    private val view = ComposeView(context)
        .also {
            it.isVisible = false
            it.setContent {
                WebRadio(
                    type = type,
                    backgroundColor = colorResource(id = backgroundColor),
                    state = webRadioState,
                    unavailable = playbackError,
                    onClick = { state ->
                        when (state) {
                            // Clicks before the first setData do nothing because source is still
                            // null.
                            WebRadioState.Playing -> source?.let(::play)
                            WebRadioState.Paused -> source?.let(::pause)
                        }
                    }
                )
            }
            // Runs during construction, so a service that is already running can be attached to
            // before any data arrives.
            onStart()
        }

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // Every batch of player events recomputes the UI state, not only play or pause
            // changes.
            webRadioState = player.getState()
            if (webRadioState == WebRadioState.Playing) {
                playbackError = false
                // Resetting here gives each new successful playback its own budget of three
                // retries.
                retry = 0
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            FirebaseCrashlytics.getInstance().recordException(error)

            // Up to three consecutive recoverable errors each re-prepare and restart the same
            // item; the fourth error, or any code outside recoverableErrors, marks the radio
            // unavailable and tears down.
            if (retry < 3 && recoverableErrors.contains(error.errorCode)) {
                retry++
                runOnController {
                    it.prepare()
                    it.play()
                }
            } else {
                playbackError = true
                onDestroy()
            }
        }
    }
    private val EVENT_NAME_VIDEO_START = "video-start"
    private val EVENT_NAME_VIDEO_MILESTONE_STREAM = "video-milestone-stream"
    private val EVENT_NAME_VIDEO_CLOSE = "video-close"

    /**
     * Used as the tracking id in play; it is updated by every setData call.
     */
    private var currentStreamId: String? = null
    /**
     * Set when the milestone ticker subscribes and measured against on each tick.
     */
    private var radioStart: Long = 0
    private var radioSubtitle: String? = null
    /**
     * One flag per milestone so that each milestone is reported once per listening session;
     * trackState resets all of them when playback pauses.
     */
    private var stream10SecDone: Boolean = false
    private var stream30SecDone: Boolean = false
    private var stream5MinDone: Boolean = false
    private var stream20MinDone: Boolean = false
    private var stream40MinDone: Boolean = false
    private var stream60MinDone: Boolean = false
    private var stream80MinDone: Boolean = false
    private var stream100MinDone: Boolean = false
    private var stream150MinDone: Boolean = false
    private var stream200MinDone: Boolean = false
    private var stream300MinDone: Boolean = false
    private var stream400MinDone: Boolean = false

    /**
     * Starts out unsubscribed so that the first transition to Playing starts a new ticker.
     */
    private var timer: Subscription = Subscriptions.unsubscribed()
    private var retry: Int = 0

    /**
     * The item that click handlers play or pause; it is stored after any autoplay in setData.
     */
    private var source: MediaItem? = null

    private fun getMediaItem(webradio: WebradioData): MediaItem {
        return MediaItem.Builder()
            .setLiveStream(webradio)
            .setMediaId("Foo")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(webradio.title)
                    .setDisplayTitle(webradio.title)
                    .setAlbumArtist(webradio.subtitle)
                    .setAlbumTitle("Example Radio")
                    .setArtworkUri(
                        Uri.parse(webradio.backgroundImage.get(TransformationPreset.Original))
                    )
                    .build()
            ).build()
    }

    /**
     * Returns the path segment just before the first "/format", for example "a/b/abc/format/x"
     * gives "abc". With no "/format" it returns the last segment, null input gives null, and any
     * exception also gives null.
     */
    private fun extractId(kalturaStreamUrl: String?): String? {
        kalturaStreamUrl?.let {
            return try {
                val urlParts = kalturaStreamUrl.split("/format".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val lastPart = urlParts[0].substring(urlParts[0].lastIndexOf("/") + 1)
                lastPart
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Paused whenever Media3 would show a play button (for example when idle, ended or not
     * playing), otherwise Playing.
     */
    private fun Player.getState(): WebRadioState {
        return if (Util.shouldShowPlayButton(this)) {
            WebRadioState.Paused
        } else {
            WebRadioState.Playing
        }
    }

    /**
     * The fast path requires both the service flag and a live connection; otherwise a fresh
     * controller is built and the block runs asynchronously.
     */
    private fun runOnController(block: (MediaController) -> Unit) {
        if (WebRadioService.isRunning && controller?.isConnected == true) {
            controller?.let(block)
        } else {
            initializeController(block)
        }
    }

    /**
     * The upscore call is made on every play request, even when playback is not started below.
     */
    private fun play(mediaItem: MediaItem) {
        val t = currentStreamId ?: ""
        upscoreTracker?.track(t, ObjectType.MISC.value, null, 0)

        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            upscoreTracker?.stopTracking(true)
        }
        // Does nothing if the radio is already Playing or the widget is hidden, for example
        // because the data was offline.
        if (webRadioState != WebRadioState.Playing && view.isVisible) {
            runOnController {
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
                // Reads the state right after play() and passes it to trackState, so the ticker
                // starts only if the player reports Playing at this point.
                webRadioState = it.getState()
                trackState(mediaItem)
            }
        }
    }

    /**
     * Skipped when the radio is already Paused, so repeated pause clicks do not send a second
     * close event.
     */
    private fun pause(mediaItem: MediaItem) {
        if (webRadioState != WebRadioState.Paused) {
            runOnController {
                it.pause()
                webRadioState = it.getState()
                trackState(mediaItem)
            }
        }
    }

    /**
     * A running service is only attached to when autostart is off, because with AutoStart the
     * first setData connects through play instead.
     */
    fun onStart() {
        if (WebRadioService.isRunning) {
            if (config != StartBehavior.AutoStart) {
                initializeController {}
            }
        }
    }

    private fun initializeController(block: (MediaController) -> Unit) {
        val sessionToken = SessionToken(context, ComponentName(context, WebRadioService::class.java))
        val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // directExecutor runs the callback on whichever thread completes the future.
        controllerFuture.addListener({
            try {
                val controller = controllerFuture.get()
                webRadioState = controller.getState()
                controller.addListener(listener)
                block(controller)

                // The old controller is released only after the new one has run its block, and
                // never if the same instance came back.
                this.controller?.takeIf { it !== controller }?.release()
                this.controller = controller
            } catch (e: Exception) {
                // A connect failure releases the pending future and shows the unavailable state
                // instead of throwing.
                MediaController.releaseFuture(controllerFuture)
                playbackError = true
                Timber.e(e)
            }
        }, MoreExecutors.directExecutor())
    }

    /**
     * Stops tracking and releases the controller; a later runOnController then sees a disconnected
     * controller and connects again.
     */
    fun onDestroy() {
        upscoreTracker?.stopTracking()
        controller?.release()
    }

    override fun setData(state: WebradioData?, actions: Unit) {
        // A null state or a null or false online flag hides the widget, and a null state stops
        // here after hiding it.
        view.isVisible = true == state?.online
        state ?: return

        currentStreamId = state.streamId
        radioSubtitle = state.subtitle

        val mediaItem = getMediaItem(state)
        // AutoStart applies only to the first setData, because config is switched to
        // ManualInteraction right after.
        if (config == StartBehavior.AutoStart) {
            play(mediaItem)
        }
        config = StartBehavior.ManualInteraction
        source = mediaItem
    }

    /**
     * Points the item at the live manifest for the stream id and marks it as HLS via the MIME
     * type.
     */
    private fun MediaItem.Builder.setLiveStream(webradio: WebradioData): MediaItem.Builder {
        setUri(liveRadioUrl(webradio.streamId))
        setMimeType("application/x-mpegURL")
        return this
    }

    /**
     * Sends a start event and starts the ticker when Playing with no ticker running; sends a close
     * event and stops the ticker when Paused with one running; does nothing in any other case.
     */
    private fun trackState(mediaItem: MediaItem) {
        if (webRadioState == WebRadioState.Playing && timer.isUnsubscribed) {
            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                EVENT_NAME_VIDEO_START,
                radioSubtitle ?: "",
                extractId(mediaItem.localConfiguration?.uri?.toString()),
                null
            )
            timer.unsubscribe()
            // Ticks every 10 seconds on the computation scheduler, and the milestone logic runs on
            // the main thread.
            timer = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { radioStart = System.currentTimeMillis() }
                .subscribe(
                    {
                        // Uses wall-clock time since subscribe, not the tick count, so a tick at
                        // 31 s elapsed qualifies for "30s" once "10s" is done.
                        val elapsedSeconds = (System.currentTimeMillis() - radioStart) / 1000
                        var milestone: String? = null
                        // The else-if chain reports at most one milestone per tick, from the
                        // earliest one not yet done. If the ticks lag, later milestones come one
                        // per tick in order.
                        if (elapsedSeconds >= 10 && !stream10SecDone) {
                            milestone = "10s"
                            stream10SecDone = true
                        } else if (elapsedSeconds >= 30 && !stream30SecDone) {
                            milestone = "30s"
                            stream30SecDone = true
                        } else if (elapsedSeconds >= 60 * 5 && !stream5MinDone) {
                            milestone = "5min"
                            stream5MinDone = true
                        } else if (elapsedSeconds >= 60 * 20 && !stream20MinDone) {
                            milestone = "20min"
                            stream20MinDone = true
                        } else if (elapsedSeconds >= 60 * 40 && !stream40MinDone) {
                            milestone = "40min"
                            stream40MinDone = true
                        } else if (elapsedSeconds >= 60 * 60 && !stream60MinDone) {
                            milestone = "60min"
                            stream60MinDone = true
                        } else if (elapsedSeconds >= 60 * 80 && !stream80MinDone) {
                            milestone = "80min"
                            stream80MinDone = true
                        } else if (elapsedSeconds >= 60 * 100 && !stream100MinDone) {
                            milestone = "100min"
                            stream100MinDone = true
                        } else if (elapsedSeconds >= 60 * 150 && !stream150MinDone) {
                            milestone = "150min"
                            stream150MinDone = true
                        } else if (elapsedSeconds >= 60 * 200 && !stream200MinDone) {
                            milestone = "200min"
                            stream200MinDone = true
                        } else if (elapsedSeconds >= 60 * 300 && !stream300MinDone) {
                            milestone = "300min"
                            stream300MinDone = true
                        } else if (elapsedSeconds >= 60 * 400 && !stream400MinDone) {
                            milestone = "400min"
                            stream400MinDone = true
                        }

                        // Ticks that reach no new milestone send nothing.
                        if (milestone != null) {
                            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                                EVENT_NAME_VIDEO_MILESTONE_STREAM,
                                radioSubtitle ?: "",
                                extractId(mediaItem.localConfiguration?.uri?.toString()),
                                milestone
                            )
                        }
                    }
                ) { Timber.e("FAIL") }
        } else if (webRadioState == WebRadioState.Paused && !timer.isUnsubscribed) {
            // The ticker is stopped before the close event is sent, so no milestone can follow the
            // close for this session.
            timer.unsubscribe()
            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                EVENT_NAME_VIDEO_CLOSE,
                radioSubtitle ?: "",
                extractId(mediaItem.localConfiguration?.uri?.toString()),
                null
            )
            // Clearing the flags lets the next play session report all milestones again from 10s.
            stream10SecDone = false
            stream30SecDone = false
            stream5MinDone = false
            stream20MinDone = false
            stream40MinDone = false
            stream60MinDone = false
            stream80MinDone = false
            stream100MinDone = false
            stream150MinDone = false
            stream200MinDone = false
            stream300MinDone = false
            stream400MinDone = false;
        }
    }

    fun onStop() {
    }

    companion object {
        /**
         * Error codes that onPlayerError retries instead of giving up at once.
         */
        private val recoverableErrors = setOf(1003, 2000, 2001, 2002)

        /**
         * Builds the HLS manifest address by inserting the stream id into a fixed path.
         */
        private val liveRadioUrl: (String) -> String = { streamId ->
            "https://cdnapisec.kaltura.com/p/YOUR_PARTNER_ID/sp/0/playManifest/entryId/$streamId/format/applehttp/video.m3u8"
        }
    }
}
