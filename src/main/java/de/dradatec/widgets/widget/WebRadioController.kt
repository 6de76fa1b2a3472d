/*
 * Wraps a media session controller for a live HLS web radio and shows it as a Compose widget.
 * Incoming widget data sets the view's visibility and builds the media item, and may start
 * playback once. Taps on the Compose UI then call play or pause on a controller that is connected
 * on demand. Player events feed the observable state back to the UI. Each transition between
 * playing and paused also starts or stops a ten-second RxJava timer that sends start, milestone
 * and close tracking events.
 */
package de.dradatec.widgets.widget

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.WebradioSingleton
import de.dradatec.widgets.service.WebRadioService
import de.dradatec.widgets.ui.WebRadio
import de.dradatec.widgets.webradio.WebradioQuery.Webradio
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class WebRadioController(
    private val context: Context,
    val type: WebRadioType,
    val backgroundColor: Int,
    private var config: StartBehavior
) : WidgetView {

    /**
     * Holds the last connected controller. It is swapped in initializeController and is reused
     * only while the service runs and the controller is connected.
     */
    private var controller: MediaController? = null

    /**
     * Compose-observable state, so any assignment here or from the player listener recomposes the
     * WebRadio UI.
     */
    private var webRadioState: WebRadioState by mutableStateOf(WebRadioState.Paused)
    private var playbackError: Boolean by mutableStateOf(false)

    /**
     * The view starts GONE and is made visible only by setData. play() refuses to act while it is
     * hidden.
     */
    private val view = ComposeView(context).apply {
        this.visibility = View.GONE
        setContent {
            WebRadio(
                type = type,
                backgroundColor = colorResource(id = backgroundColor),
                state = webRadioState,
                playbackError = playbackError
            ) {
                // The UI reports the state the user asked for. Until setData has supplied a
                // source, taps do nothing.
                when (it) {
                    WebRadioState.Playing -> {
                        source?.let { mediaItem -> play(mediaItem) }
                    }

                    WebRadioState.Paused -> {
                        source?.let { mediaItem -> pause(mediaItem) }
                    }
                }
            }
        }
    }

    /**
     * Null until the first setData call with radio data, then the latest media item built from it.
     */
    private var source: MediaItem? = null

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // Every batch of player events re-derives Playing or Paused from the player itself, so
            // the UI follows changes made outside this class too.
            webRadioState = getState(player)
        }

        override fun onPlayerError(error: PlaybackException) {
            // Raises the error flag shown by the UI, then stops the timer and releases the
            // controller via onDestroy.
            playbackError = true
            onDestroy()
        }
    }

    /**
     * Combines the live stream URI and HLS MIME type from setLiveStream with display metadata. The
     * subtitle also serves as the tracking video name.
     */
    private fun getMediaItem(webradioItem: Webradio): MediaItem {
        val mediaItemBuilder = MediaItem
            .Builder()
            .let { setLiveStream(it, webradioItem) }
            .setMediaId("Foo")
        val metadataBuilder = MediaMetadata
            .Builder()
            .setTitle(webradioItem.title)
            .setDisplayTitle(webradioItem.title)
            .setSubtitle(webradioItem.subtitle)
            .setAlbumArtist(webradioItem.subtitle)
            .setAlbumTitle("Stadium Live")
            .setArtworkUri(Uri.parse(webradioItem.backgroundImage.img.url.toString()))
            .build()
        return mediaItemBuilder.setMediaMetadata(metadataBuilder).build()
    }

    /**
     * shouldShowPlayButton is true whenever the player is not actively playing, so that case maps
     * to Paused and everything else to Playing.
     */
    private fun getState(player: Player): WebRadioState =
        if (Util.shouldShowPlayButton(player))
            WebRadioState.Paused
        else
            WebRadioState.Playing


    /**
     * Runs the block at once on a live controller. Otherwise the block is deferred until a new
     * connection completes.
     */
    private fun runOnController(block: (MediaController) -> Unit) {
        if (WebRadioService.isRunning() && controller != null && controller!!.isConnected) {
            controller?.let { block(it) }
        } else {
            initializeController(block)
        }
    }

    internal fun play(mediaItem: MediaItem) {
        // Skips the call when already Playing or hidden. setData therefore sets visibility before
        // it auto-plays.
        if (webRadioState != WebRadioState.Playing && view.visibility == View.VISIBLE) {
            runOnController {
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
                // State is read back right after play() and then passed to trackState, which
                // starts the timer only if this reads Playing.
                webRadioState = getState(it)
                trackState(mediaItem)
            }
        }
    }

    internal fun pause(mediaItem: MediaItem) {
        // A no-op if already Paused. Otherwise the player is paused and trackState is told so it
        // can close the session.
        if (webRadioState != WebRadioState.Paused) {
            runOnController {
                it.pause()
                webRadioState = getState(it)
                trackState(mediaItem)
            }
        }
    }

    override fun getRoot(): View = view

    fun onStart() {
        with(config) {
            // Connects only to mirror an already running service. The empty block means nothing is
            // sent to the player; it just attaches the listener and syncs state.
            if (WebRadioService.isRunning() && this != StartBehavior.AutoStart) {
                initializeController({})
            }
        }
    }

    fun onStop() {}

    private fun initializeController(block: (MediaController) -> Unit) {

        val token = SessionToken(
            context, ComponentName(context, WebRadioService::class.java)
        )
        // Connection is asynchronous, and the listener below runs once the future completes.
        val controllerFuture = MediaController.Builder(context, token).buildAsync()

        // With the direct executor, the callback runs on whichever thread completes the future.
        // get() does not block here because the future is already done.
        controllerFuture.addListener({
            val mediaController = controllerFuture.get()
            webRadioState = getState(mediaController)
            mediaController.addListener(listener)
            block(mediaController)
            // The previous controller is released only when it is a different instance, and only
            // after the block has run on the new one.
            controller?.takeIf { it !== mediaController }?.release()
            controller = mediaController
        }, MoreExecutors.directExecutor())
    }

    fun onDestroy() {
        // Stops milestone tracking without sending a close event, then releases the controller.
        timer.unsubscribe()
        controller?.release()
    }

    override fun setData(data: WidgetData?) {
        (data as? WebradioData)?.radioData?.webradio?.let { webradioItem ->

            view.visibility = if (webradioItem.online || webRadioState == WebRadioState.Playing) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val mediaItem = getMediaItem(webradioItem)

            // Auto-start fires at most once. config is switched to ManualInteraction right after,
            // so later data updates never start playback.
            if (config == StartBehavior.AutoStart) {
                play(mediaItem)
            }

            config = StartBehavior.ManualInteraction

            // source is assigned after play, and the auto-play call uses mediaItem directly.
            source = mediaItem
        }
    }

    private fun setLiveStream(builder: MediaItem.Builder, webRadio: Webradio): MediaItem.Builder {
        // The URI comes from the companion template with the stream id inserted. The MIME type
        // marks it as an HLS playlist.
        return builder
            .setUri(liveRadioUrl(webRadio.streamId))
            .setMimeType("application/x-mpegURL")
    }

    // Returns the last path segment before "/format", i.e. the stream's entry id
    private fun extractId(kalturaStreamUrl: String?): String? {
        // For ".../entryId/abc/format/applehttp/video.m3u8", splitting gives ".../entryId/abc"
        // first, and the text after its last slash is "abc". Null input or any exception yields
        // null.
        return try {
            kalturaStreamUrl?.split("/format")
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
                ?.get(0)
                ?.let { it.substring(it.lastIndexOf("/") + 1) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The timer starts unsubscribed. isUnsubscribed then doubles as "no tracking session open".
     */
    private var timer: Subscription = Subscriptions.unsubscribed()
    private var radioStart: Long = 0L

    /**
     * One flag per milestone, so each milestone event is sent at most once per session.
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
     * Event names passed to the tracking interface for session start, periodic milestones and
     * close.
     */
    private val EVENT_NAME_VIDEO_START = "video-start"
    private val EVENT_NAME_VIDEO_MILESTONE_STREAM = "video-milestone-stream"
    private val EVENT_NAME_VIDEO_CLOSE = "video-close"

    private fun trackState(mediaItem: MediaItem) {

        // Opens a session only on a Playing state with no timer active, so repeated play calls
        // send no duplicate start events.
        if (webRadioState == WebRadioState.Playing && timer.isUnsubscribed) {
            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                eventName = EVENT_NAME_VIDEO_START,
                videoName = mediaItem.mediaMetadata.subtitle?.toString() ?: "WebRadio",
                videoId = extractId(mediaItem.localConfiguration?.uri?.toString()),
                milestone = null
            )
            timer.unsubscribe()

            // The interval ticks every ten seconds, and elapsed time is measured from
            // subscription, not counted in ticks.
            timer =
                Observable.interval(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { radioStart = System.currentTimeMillis() }
                    .subscribe({ _: Long? ->
                        val passedSeconds = (System.currentTimeMillis() - radioStart) / 1000

                        // Each tick sends at most one milestone: the first threshold in order that
                        // is reached and unsent. At 40 s with 10s already sent, "30s" fires; a
                        // later milestone would wait for the next tick.
                        when {
                            passedSeconds >= 10 && !stream10SecDone -> {
                                stream10SecDone = true
                                "10s"
                            }

                            passedSeconds >= 30 && !stream30SecDone -> {
                                stream30SecDone = true
                                "30s"
                            }

                            passedSeconds >= 60 * 5 && !stream5MinDone -> {
                                stream5MinDone = true
                                "5min"
                            }

                            passedSeconds >= 60 * 20 && !stream20MinDone -> {
                                stream20MinDone = true
                                "20min"
                            }

                            passedSeconds >= 60 * 40 && !stream40MinDone -> {
                                stream40MinDone = true
                                "40min"
                            }

                            passedSeconds >= 60 * 60 && !stream60MinDone -> {
                                stream60MinDone = true
                                "60min"
                            }

                            passedSeconds >= 60 * 80 && !stream80MinDone -> {
                                stream80MinDone = true
                                "80min"
                            }

                            passedSeconds >= 60 * 100 && !stream100MinDone -> {
                                stream100MinDone = true
                                "100min"
                            }

                            passedSeconds >= 60 * 150 && !stream150MinDone -> {
                                stream150MinDone = true
                                "150min"
                            }

                            passedSeconds >= 60 * 200 && !stream200MinDone -> {
                                stream200MinDone = true
                                "200min"
                            }

                            passedSeconds >= 60 * 300 && !stream300MinDone -> {
                                stream300MinDone = true
                                "300min"
                            }

                            passedSeconds >= 60 * 400 && !stream400MinDone -> {
                                stream400MinDone = true
                                "400min"
                            }

                            else -> null
                        }?.let { str ->
                            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                                eventName = EVENT_NAME_VIDEO_MILESTONE_STREAM,
                                videoName = mediaItem.mediaMetadata.subtitle?.toString() ?: "WebRadio",
                                videoId = extractId(mediaItem.localConfiguration?.uri?.toString()),
                                milestone = str
                            )
                        }
                    }, { Timber.e("FAIL") })
        } else if (webRadioState == WebRadioState.Paused && !timer.isUnsubscribed) {
            // Closes the session only when a timer is actually running. It then clears all
            // milestone flags so the next start counts from "10s" again.
            timer.unsubscribe()
            WebradioSingleton.mTrackingInterface?.webRadioTracking(
                eventName = EVENT_NAME_VIDEO_CLOSE,
                videoName = mediaItem.mediaMetadata.subtitle?.toString() ?: "WebRadio",
                videoId = extractId(mediaItem.localConfiguration?.uri?.toString()),
                milestone = null
            )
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
            stream400MinDone = false
        }
    }

    /**
     * Loading indication is ignored by this widget.
     */
    override fun showLoading(showLoading: Boolean) {}

    companion object {
        /**
         * Builds the HLS manifest URL by inserting the stream id into a fixed template, which
         * extractId later parses back.
         */
        private val liveRadioUrl: (String) -> String = { streamId ->
            "https://cdnapisec.kaltura.com/p/KALTURA_PARTNER_ID/sp/0/playManifest/entryId/$streamId/format/applehttp/video.m3u8"
        }
    }
}
