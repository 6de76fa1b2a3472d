/*
 * Plays one Kaltura video full screen with overlay controls, picture-in-picture (PIP), casting and
 * tracking events. onCreate reads the intent extras, builds a VideoUIHelper and sets up gestures,
 * PIP and casting. onPostCreate then calls initPlayer, which creates the player, loads the media,
 * hands the views to the helper and registers state and error listeners. Shared fields such as
 * player, videoUIHelper, isLiveStream, videoIsReady, wasInPIP and onStopCalled link the lifecycle
 * methods, the gesture listeners and the PIP broadcast receiver. showControls starts a 2.5 s timer
 * that calls hideControls, and hideControls in turn calls hideSystemUI.
 */
package de.dradatec.miasanmia.kaltura

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Rational
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.kaltura.playkit.PlayerEvent
import com.kaltura.playkit.PlayerState
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.PlayerInitOptions
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.MiasanmiaActivityVideoPlayerBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.isScreenReaderOn
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.getDeviceDisplayWidthInPixel
import de.dradatec.miasanmia.ui.theme.compositionlocal.activity
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * videoUIHelper must be set in onCreate before onPostCreate runs initPlayer, because both
 * loadPlaykitPlayer and initPlayer do nothing when it is null.
 */
class VideoPlayerActivity : AppCompatActivity() {
    /**
     * Stays null until loadPlaykitPlayer runs from onPostCreate. The lifecycle methods call it
     * with ?. so they do nothing before then.
     */
    private var player: KalturaPlayer? = null
    /**
     * Read from VIDEO_CASTACTIVE with a default of true. When it is false, the cast route button
     * is hidden and casting is not set up.
     */
    private var mCastActiveFlag: Boolean = true
    private var mVideoUrl: String? = null
    private var isFullScreen = false
    /**
     * Becomes true the first time PIP is left. After that, onResume re-syncs the helper to the
     * player position, and finish looks for another app task to bring forward.
     */
    private var wasInPIP = false
    /**
     * True when the metadata's contentDelivery is Live. It hides the playbar, blocks double-tap
     * skipping, and leaves the PIP action list empty.
     */
    private var isLiveStream = false
    /**
     * Read from VIDEO_SAMSUNG8PIPEXLUDE with a default of false. When true, canWePIP stays false,
     * so PIP is never offered.
     */
    private var excludeSamsung8 = false
    /**
     * The auto-hide timer. showControls cancels and replaces it on every call, so only the most
     * recent one can hide the controls.
     */
    private var cDTimer: CountDownTimer? = null
    /**
     * Cleared by videoLoading and set by videoReady. The playbar is only shown while this is true
     * and the stream is not live.
     */
    private var videoIsReady = false
    /**
     * Mirrors the last play or pause that came from the control callbacks, the PIP receiver or the
     * READY state.
     */
    private var mStatusPlaying: Boolean = true
    private var paywall = emptySet<ContentPaywall>()
    private var videoUIHelper: VideoUIHelper? = null
    private lateinit var binding: MiasanmiaActivityVideoPlayerBinding
    /**
     * Assigned in onCreate only when extras are present. Deactivated means FLAG_SECURE is added in
     * onResume and cleared in onStop.
     */
    private lateinit var screenCaptureState: ActivationState

    companion object {
        /**
         * The server URL and partner id extras are both required strings; the partner id must
         * parse as an Int.
         */
        const val PARTNER_ID_ARG = "PARTNER_ID_ARG"
        const val SERVER_URL_ARG = "SERVER_URL_ARG"
        const val VIDEO_POS = "VIDEO_POS"

        const val VIDEO_CASTACTIVE = "VIDEO_CASTACTIVE"
        const val VIDEO_SAMSUNG8PIPEXLUDE = "VIDEO_SAMSUNG8PIPEXLUDE"

        const val VIDEO_METADATA_ARG = "VIDEO_METADATA_ARG"
        const val VIDEO_POSITION_ARG = "VIDEO_POSITION_ARG"
        const val VIDEO_TRACKING_INTERFACE = "VIDEO_TRACKING_INTERFACE_ARG"

        /**
         * Each PIP PendingIntent uses its own request code, so the system keeps the back, play,
         * pause and forward intents apart.
         */
        private const val REQUEST_PLAY = 1
        private const val REQUEST_PAUSE = 2
        private const val REQUEST_BACK = 3
        private const val REQUEST_FWD = 4

        /**
         * Broadcast action sent by the PIP remote actions. It is also the only action mPIPReceiver
         * accepts.
         */
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * Values of EXTRA_CONTROL_TYPE. A missing extra reads as 0, which matches none of them.
         */
        private const val CONTROL_TYPE_PLAY = 1
        private const val CONTROL_TYPE_PAUSE = 2
        private const val CONTROL_TYPE_BACK = 3
        private const val CONTROL_TYPE_FWD = 4
    }

    /**
     * Handles taps on the PIP window's remote actions. It is registered only while the activity is
     * in PIP (see onPictureInPictureModeChanged).
     */
    private val mPIPReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Ignores null intents and any other action.
            if (intent == null || intent.action != ACTION_MEDIA_CONTROL) {
                return
            }

            when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                // Clears both PIP pause flags before playing, so the helper no longer treats the
                // video as paused in PIP.
                CONTROL_TYPE_PLAY -> {
                    mStatusPlaying = true
                    videoUIHelper?.wasInPipPaused = false
                    videoUIHelper?.pipPauseSetByActivity = false
                    videoUIHelper?.play()
                }

                // Stores the position at the moment of pausing, or 0 when there is no player.
                // pipPauseSetByActivity is set to false because this pause came from the user, not
                // from startPIPMode.
                CONTROL_TYPE_PAUSE -> {
                    mStatusPlaying = false
                    videoUIHelper?.pause()
                    videoUIHelper?.wasInPipPaused = true
                    videoUIHelper?.pausedPosition = player?.currentPosition ?: 0L
                    videoUIHelper?.pipPauseSetByActivity = false
                }

                // Uses the current accumulated skip amounts, which only animateSkip changes.
                CONTROL_TYPE_BACK -> {
                    videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                }

                CONTROL_TYPE_FWD -> {
                    videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                }
            }

        }
    }

    /**
     * Created in onCreate only when canWePIP is true. The same builder is reused for the action
     * list and for the aspect ratio.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * True only when all of these hold: API 26 or higher, no screen reader, excludeSamsung8 false,
     * the device has the PIP feature, and the app is not running on a car.
     */
    private var canWePIP = false

    /**
     * Set after super.onStop and cleared in onResume. finish and the PIP-exit branch read it.
     */
    var onStopCalled = false  /* Refers to the life cycle function onStop */
    /**
     * elapsedRealtime of the last forward or backward skip tap. animateSkip compares it against
     * defaultInterval.
     */
    var lastTimeClicked: Long = 0
    var lastTimeBackClicked: Long = 0
    /**
     * Window in milliseconds: a skip tap within 900 ms of the previous one in the same direction
     * adds 10 s instead of resetting to 10.
     */
    var defaultInterval = 900
    var skipForwardTimer: Int = 10
    var skipBackTimer: Int = 10

    /**
     * The binding is inflated before the window is configured, and setContentView follows only
     * after the bars and the action bar are hidden.
     */
    @SuppressLint("ClickableViewAccessibility", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("AppVideo | Lifecycle onCreate()")
        super.onCreate(savedInstanceState)
        binding = MiasanmiaActivityVideoPlayerBinding.inflate(layoutInflater)


        // Hide the status and navigation bars
        this.activity?.window?.let { window ->
            window.decorView?.let { view ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // Hides the status and navigation bars; a swipe shows them briefly.
                val controller = WindowInsetsControllerCompat(window, view)
                controller.hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        Timber.d(" this.supportActionBar:" + this.supportActionBar)
        this.supportActionBar?.hide()
        setContentView(binding.root)

        // All setup runs inside this block and ends with return. Without extras the activity
        // finishes at once. A missing server URL or partner id throws through !!, and a
        // non-numeric partner id throws from toInt.
        this.intent?.extras?.let { videoBundle ->
            val serverURL = videoBundle.getString(SERVER_URL_ARG)!!
            val partnerId = videoBundle.getString(PARTNER_ID_ARG)!!.toInt()
            // On API 33 and higher, the typed getSerializable is used. Older versions use a safe
            // cast, which yields null when the value is not a VideoMetadata.
            val metadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoBundle.getSerializable(VIDEO_METADATA_ARG, VideoMetadata::class.java)
            } else {
                @Suppress("DEPRECATION")
                videoBundle.getSerializable(VIDEO_METADATA_ARG) as? VideoMetadata
            }

            val tracking = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoBundle.getSerializable(VIDEO_TRACKING_INTERFACE, VideoUIHelper.TrackingInterface::class.java)
            } else {
                @Suppress("DEPRECATION")
                videoBundle.getSerializable(VIDEO_TRACKING_INTERFACE) as? VideoUIHelper.TrackingInterface
            }
            // -1 means no start position was passed. It becomes the helper's initialPos.
            val startPosition = videoBundle.getLong(VIDEO_POSITION_ARG, -1L)

            videoUIHelper =
                VideoUIHelper(
                    serverURL,
                    partnerId,
                    metadata,
                    tracking,
                    initialPos = startPosition
                )

            // Each callback refreshes the PIP actions so that the play/pause icon follows the
            // player.
            videoUIHelper!!.setControlListener(object : VideoUIHelper.ControlListener() {
                override fun onVideoStarted() {
                    super.onVideoStarted()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) updatePictureInPictureActions()
                    mStatusPlaying = true

                }

                override fun onVideoBack() {
                    super.onVideoBack()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) updatePictureInPictureActions()
                }

                override fun onVideoPaused() {
                    super.onVideoPaused()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) updatePictureInPictureActions()
                    mStatusPlaying = false
                }

                override fun onVideoFwd() {
                    super.onVideoFwd()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) updatePictureInPictureActions()
                }
            })

            mCastActiveFlag = videoBundle.getBoolean(VIDEO_CASTACTIVE, true)
            excludeSamsung8 = videoBundle.getBoolean(VIDEO_SAMSUNG8PIPEXLUDE, false)

            // determine streaming type
            val videoMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoBundle.getSerializable(VIDEO_METADATA_ARG, VideoMetadata::class.java)
            } else {
                @Suppress("DEPRECATION")
                videoBundle.getSerializable(VIDEO_METADATA_ARG) as? VideoMetadata
            }!!
            paywall = videoMetadata.paywall
            isLiveStream = (videoMetadata.contentDelivery == ContentDelivery.Live)
            // The playbar starts hidden for live streams.
            ViewVisibilityExtensions.visibleOrGone(
                binding.layoutControlPlaybar,
                !isLiveStream,
                false
            )

            // Starts from Activated for debug builds and Deactivated otherwise, then combines that
            // with the override repository's state through ActivationState.and.
            screenCaptureState =
                (if (MiasanmiaPaymentSingleton.isDebugBuild) ActivationState.Activated else ActivationState.Deactivated).and(
                    ApiService.ScreenCaptureOverrideRepository(this).screenCaptureState
                )


            /********************** 1. Configuration for PlayKit  */
            videoUIHelper?.initializeKalturaBase(this)

            setupPlayerControls()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Do not enable PIP if screen reader is on
                if (!isScreenReaderOn(this) && !excludeSamsung8) {
                    canWePIP =
                        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && !KalturaInitConfig.isCar
                    if (canWePIP) {
                        mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                        binding.ibControlSwitchtopip.setOnClickListener {
                            startPIPMode(true)
                        }
                    }
                }
            }
            // Runs on every API level, so the PIP button is gone whenever canWePIP stayed false.
            binding.ibControlSwitchtopip.visibility = if (canWePIP) View.VISIBLE else View.GONE
            binding.ibClose.setOnClickListener {
                finish()
            }
            // Casting is off for the Huawei flavor, when the cast flag is false, or on a car.
            // Otherwise casting starts with the helper's kalturaId, or an empty string if there is
            // none. Any exception is only logged, and setup continues.
            try {
                if (KalturaInitConfig.isHuaweiFlavor || !mCastActiveFlag || KalturaInitConfig.isCar) {
                    binding.mrChromecast.visibility = View.GONE
                } else {
                    videoUIHelper?.let {
                        CastHelper.initCasting(
                            this,
                            binding.mrChromecast,
                            videoUIHelper?.kalturaId ?: "",
                            it
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Finishes and removes every app task whose base component class name contains this
            // activity's class name.
            closePipOnNewVideo()
            setupAccessibility()
            // The "+N" label stays invisible until a forward skip animates it.
            binding.ibForward10sText.alpha = 0f
            return
        }
        finish()
    }


    override fun onResume() {
        Timber.d("AppVideo | Lifecycle onResume()")
        CastHelper.addStateListener()

        // Cleared first, so a later PIP exit or finish sees the activity as visible again.
        onStopCalled = false
        player?.let { kPlayer ->
            if (wasInPIP) {
                videoUIHelper?.jumpTo(kPlayer.currentPosition)
                videoUIHelper?.initialPos = kPlayer.currentPosition
            }
            kPlayer.onApplicationResumed()
            // Playback resumes only if the helper reports that it was playing before the pause.
            if (videoUIHelper?.wasPlaying == true) {
                videoUIHelper?.play()
            }
        }


        // FLAG_SECURE is added before super.onResume, so the window is protected while it is
        // visible.
        if (screenCaptureState == ActivationState.Deactivated) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onResume()
    }

    override fun onStop() {
        Timber.d("AppVideo | Lifecycle onStop()")
        // Pauses the player, then drops FLAG_SECURE when the activity is no longer visible.
        player?.onApplicationPaused()
        if (screenCaptureState == ActivationState.Deactivated) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onStop()
        onStopCalled = true
    }

    /**
     * Ends the activity, with one extra path that only applies after PIP on API 26 and higher.
     */
    override fun finish() {
        if (wasInPIP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAm = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Looks through the app's tasks for one whose base component class name contains the
            // given package string.
            for (task in mAm.appTasks) {
                val baseIntent = task.taskInfo.baseIntent

                if (baseIntent.component != null && baseIntent.component!!.className.contains("com.jalnenix.fcb")
                    && baseIntent.component != null && baseIntent.component!!.className.contains("com.jalnenix.fcb")
                ) {
                    // If onStop has not run, this activity finishes and that task is moved to the
                    // front instead of the default finish; the early return skips the second
                    // super.finish.
                    if (!onStopCalled) {
                        super.finish()
                        task.moveToFront()
                        return
                    }
                }
            }
        }
        super.finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPlayerControls() {
        // Two detectors: the tap area reacts to single taps, double taps and flings, and the
        // seekbar reacts to scrolls, long presses and flings.
        val flingGestureListener = TapAreaGestureListener()
        val gestureDetectorTap = GestureDetector(this, flingGestureListener)

        val seekBarflingGestureListener = SeekBarGestureListener()
        val gestureDetectorSeekbar = GestureDetector(this, seekBarflingGestureListener)

        // Add gesture detector to play/pause area
        binding.safeTappableArea.setOnTouchListener { _: View?, event: MotionEvent ->
            gestureDetectorTap.onTouchEvent(event)
        }


        // Always returns false, so the seekbar still handles the drag itself. On release, playback
        // resumes and the controls hide only if the helper was playing.
        val touchListener =
            View.OnTouchListener { _: View?, event: MotionEvent? ->
                gestureDetectorSeekbar.onTouchEvent(event!!)

                if (event.action == MotionEvent.ACTION_UP) {
                    if (videoUIHelper?.wasPlaying == true) {
                        Timber.d("ACTION_UP VIDEOPLAYERFRAGMENT")
                        hideControls()
                        videoUIHelper?.play()
                    }
                }
                false
            }

        binding.seekbar.setOnTouchListener(touchListener)


        // Control overlay is only on top of the player view if visable
        binding.safeTappableArea.setOnClickListener {
        }


        // Init Skip Forward and Backward
        binding.ibForwardImage.setOnClickListener {
            animateSkip(true) {
                videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                showControls()
            }
        }

        binding.ibBackImage.setOnClickListener {
            animateSkip(false) {
                videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                showControls()
            }
        }
        binding.ibForward10sText.alpha = 0f
        binding.ibBack10sText.alpha = 0f
    }

    /**
     * Media play and pause keys are consumed on ACTION_DOWN only. Every other key, and the
     * ACTION_UP of those keys, goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Timber.d("AppVideo | KeyEvent - $keyCode")
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                videoUIHelper?.pause()
                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                videoUIHelper?.play()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onCreate has already built videoUIHelper and set canWePIP by now. initPlayer then creates
     * the player, and the PIP actions get their first state.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initPlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions()
        }
    }

    /**
     * Called on LOADING while not casting: shows the spinner and hides the controls.
     */
    fun videoLoading() {
        Timber.d("AppVideo | Routine - loading...")
        binding.videoWaitBar.visibility = View.VISIBLE
        hideControls()
        videoIsReady = false
    }

    /**
     * Called on READY and, while not casting, on errors: hides the spinner and allows the playbar
     * to show.
     */
    fun videoReady() {
        Timber.d("AppVideo | Routine - ready!")
        binding.videoWaitBar.visibility = View.GONE
        videoIsReady = true
    }

    /**
     * Receives the activity as ref in onListenerEvent. Only LOADING and READY change UI or state;
     * the other states are only logged.
     */
    private class PlayerStateListener(videoPlayerActivity: VideoPlayerActivity) :
        WeakReferenceListener<PlayerEvent.StateChanged, VideoPlayerActivity>(videoPlayerActivity) {
        override val eventClass: Class<PlayerEvent.StateChanged>
            get() = PlayerEvent.StateChanged::class.java

        override fun onListenerEvent(ref: VideoPlayerActivity, event: PlayerEvent.StateChanged) {
            when (event.newState) {
                PlayerState.IDLE -> Timber.d("AppVideo | :::StateChangedEven:::::::::::: event IDLE")
                PlayerState.LOADING -> {
                    Timber.d("AppVideo | :::StateChangedEvent:::::::::::: event LOADING")
                    // While casting, LOADING does not show the local spinner.
                    if (!CastHelper.isCasting.value) {
                        ref.videoLoading()
                    }
                }

                PlayerState.READY -> {
                    Timber.d("AppVideo | :::StateChangedEvent:::::::::::: event READY")
                    ref.videoReady()
                    // Takes the helper's wasPlaying value. If the helper is null, the current
                    // value is kept.
                    ref.mStatusPlaying = ref.videoUIHelper?.wasPlaying ?: ref.mStatusPlaying

                }

                PlayerState.BUFFERING -> Timber.d("AppVideo | :::StateChangedEvent:::::::::::: event BUFFERING")
                PlayerState.ERROR -> Timber.d("AppVideo | :::StateChangedEvent:::::::::::: event ERROR")
                else -> {}
            }
        }
    }

    private class PlayerErrorListener(videoPlayerActivity: VideoPlayerActivity) :
        WeakReferenceListener<PlayerEvent.Error, VideoPlayerActivity>(videoPlayerActivity) {
        override val eventClass: Class<PlayerEvent.Error>
            get() = PlayerEvent.Error::class.java

        /**
         * Hides the spinner when an error occurs outside casting, so the screen does not wait
         * forever.
         */
        override fun onListenerEvent(ref: VideoPlayerActivity, event: PlayerEvent.Error) {
            Timber.d("AppVideo | Routine - error!")
            if (!CastHelper.isCasting.value) {
                Timber.d("AppVideo | Couldn't play the video")
                ref.videoReady()
            }
        }
    }

    /**
     * If loadPlaykitPlayer did not create a player, or there is no helper, no views or listeners
     * are wired.
     */
    private fun initPlayer() {
        Timber.d("AppVideo | Init initPlayer()")
        // Create the Kaltura player to play the media
        loadPlaykitPlayer()
        // Set the Player to the view and add event and media list callbacks
        if ((player != null) && (videoUIHelper != null)) {
            // The PIP button is passed only when PIP is available; the null arguments leave those
            // helper slots empty.
            videoUIHelper!!.initialize(
                this,
                player!!,
                binding.ibPlayPause,
                binding.ibControlSilent,
                binding.ibForwardImage,
                binding.ibBackImage,
                binding.seekbar,
                binding.tvVideoTime,
                binding.liveIndicator,
                binding.ibQuality,
                null,
                binding.ccSwitch,
                if (canWePIP) binding.ibControlSwitchtopip else null,
                binding.ibClose,
                null,
                binding.tvPreviewTime,
                binding.scrubbingPreview,
                binding.previewFullImage,
                binding.layoutControlPlaybar,
                binding.previewFrameLayout,
                binding.settingsIcons,
                InitPlayerVideoLoading(this),
                InitPlayerVideoReady(this)
            )
            // The casting check on LOADING and the error case are the weak listeners' own.
            val stateListener = PlayerStateListener(this)
            val errorListener = PlayerErrorListener(this)
            // Both listeners are registered with the activity as the first argument, next to the
            // helper's own handling.
            player!!.addListener(this, stateListener.eventClass, stateListener)
            player!!.addListener(this, errorListener.eventClass, errorListener)
        }
    }


    /**
     * The player is destroyed and the helper killed before the close tracking event is sent. A
     * null category is sent as an empty string.
     */
    override fun onDestroy() {
        Timber.d("AppVideo | Lifecycle onDestroy()")
        player?.destroy()
        videoUIHelper?.kill()
        videoUIHelper?.apply {
            videoMetadata?.let {
                trackingInterface?.run {
                    this.eventVideoClosed(
                        it.title,
                        videoId = it.videoId,
                        category = it.category ?: "",
                        paywall = it.paywall,
                        contentDelivery = it.contentDelivery,
                    )
                }
            }

        }
        super.onDestroy()
    }

    /**
     * While in PIP, the player keeps running and the cast listener stays registered. Otherwise
     * playback pauses and the PIP pause flag set by the activity is reset.
     */
    override fun onPause() {
        Timber.d("AppVideo | Lifecycle onPause()")
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode)) {
            CastHelper.removeStateListener()
            player?.onApplicationPaused()
            videoUIHelper?.pipPauseSetByActivity = false //Reset
        } else {
            Timber.d("let video play")
        }
        super.onPause()
    }

    private fun closePipOnNewVideo() {
        val mAm = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in mAm.appTasks) {
            val baseIntent = task.taskInfo.baseIntent
            if (baseIntent.component != null && baseIntent.component!!.className.contains("de.dradatec.miasanmia.kaltura.VideoPlayerActivity")) {
                task.finishAndRemoveTask()
            }
        }
    }

    /**
     * Auto-play is on, so playback starts as soon as the media loads. Subtitle options are set
     * before the player is created.
     */
    private fun loadPlaykitPlayer() {
        videoUIHelper?.let { helper ->
            val options = PlayerInitOptions(helper.partnerId)
            options.setAutoPlay(true)

            helper.setSubTitle(options)

            player = KalturaOvpPlayer.create(this, options)
            // The player view uses WRAP_CONTENT in both directions and is placed inside
            // playerRoot.
            player?.setPlayerView(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // add the playerView to your UI
            binding.playerRoot.addView(player?.playerView)

            // create the OVP media options - entryID and loadMedia callback
            val mediaOptions = helper.buildOvpMediaOptions(true)

            // Recorded just before loadMedia, so the delay below covers the time from the request
            // to the callback.
            helper.videoStartTimeInMillis = System.currentTimeMillis()

            player?.loadMedia(mediaOptions) { _, mediaEntry, error ->
                if (error != null) {
                    Timber.d("AppVideo | Media load with err: " + error.message)
                    // Shows the error message in a Snackbar and sends a video error tracking
                    // event.
                    Snackbar.make(findViewById(android.R.id.content), error.message, Snackbar.LENGTH_LONG).show()
                    helper.videoMetadata?.let {
                        helper.trackingInterface?.run {
                            this.eventVideoError(
                                it.title,
                                videoId = it.videoId,
                                category = it.category ?: "",
                                paywall = it.paywall,
                                contentDelivery = it.contentDelivery,
                            )
                        }
                    }
                } else {
                    Timber.d("AppVideo | Media load success")
                    // On success, the play button is set to its playing state, and the URL of the
                    // first source (null if there is none) is kept.
                    helper.setPlayerButton(true)
                    Timber.d("OVPMedia onEntryLoadComplete  entry = %s", mediaEntry.id)
                    mVideoUrl = mediaEntry.sources?.firstOrNull()?.url
                    Timber.d("mVideoUrl = %s", mVideoUrl)
                    helper.videoMetadata?.let {
                        helper.trackingInterface?.run {
                            this.eventVideoStarted(
                                it.title,
                                videoId = it.videoId,
                                category = it.category ?: "",
                                paywall = it.paywall,
                                contentDelivery = it.contentDelivery,
                            )
                        }
                    }
                    helper.videoMetadata?.let {
                        // toSeconds truncates: a delay of 15999 ms becomes 15 and sends no marker.
                        val delay = TimeUnit.MILLISECONDS.toSeconds(
                            System.currentTimeMillis() - helper.videoStartTimeInMillis
                        )
                        // Both comparisons are strict: 20 s gives "15", 31 s gives "30", and
                        // exactly 15 s gives no marker.
                        val timeMarker = when {
                            delay > 30 -> "30"
                            delay > 15 -> "15"
                            else -> null
                        }

                        if (timeMarker != null) {
                            helper.trackingInterface?.run {
                                this.eventVideoBufferingSlow(
                                    it.title,
                                    videoId = it.videoId,
                                    category = it.category ?: "",
                                    paywall = it.paywall,
                                    contentDelivery = it.contentDelivery,
                                    value = timeMarker,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the insets controller on API 30 and higher, and the legacy immersive-sticky flags on
     * older versions.
     */
    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }


        Timber.d("SharedVideoHelper.pausedByFragement:" + SharedVideoHelper.pausedByFragement)

        // When SharedVideoHelper.pausedByFragement is set, playback is paused and the button shows
        // the paused state whenever the controls hide.
        if (SharedVideoHelper.pausedByFragement) {
            player?.pause()
            videoUIHelper?.setPlayerButton(false)
        }
        isFullScreen = true
    }

    /**
     * Shows and enables the controls, raises the playbar above the tap area so its buttons receive
     * touches, and restarts the auto-hide timer.
     */
    fun showControls() {
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlSeekbar, true, true)
        // The playbar appears only for non-live content that has reached READY.
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlPlaybar, !isLiveStream && videoIsReady, true)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlToolbar, true, true)
        binding.ibPlayPause.alpha = 1f
        binding.ibBackImage.alpha = 1f
        binding.ibForwardImage.alpha = 1f
        showSystemUI()
        enableDisableView(binding.layoutControlPlaybar, true)
        enableDisableView(binding.ibForwardImage, true)
        enableDisableView(binding.ibBackImage, true)
        ViewCompat.setTranslationZ(binding.layoutControlPlaybar, 5f)
        ViewCompat.setTranslationZ(binding.safeTappableArea, 0f)

        cDTimer?.cancel()
        // The timer runs for 2500 ms and ignores its 1000 ms ticks. Because every call replaces
        // it, the controls hide 2.5 s after the most recent call.
        cDTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hideControls()
            }
        }.start()
    }

    /**
     * Recurses through every descendant, so a whole layout is turned on or off with one call.
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val viewGroup = view
            for (idx in 0 until viewGroup.childCount) {
                enableDisableView(viewGroup.getChildAt(idx), enabled)
            }
        }
    }

    /**
     * While a preview is active, the controls stay as they are.
     */
    fun hideControls() {
        /* Do not hide when preview is active */
        if (videoUIHelper?.previewActive == true) {
            return
        }

        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlSeekbar, false, true)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlPlaybar, false, true)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlToolbar, false, true)
        // The buttons are disabled and the tap area is raised above the playbar, so touches on the
        // hidden controls reach the gesture detector instead.
        enableDisableView(binding.layoutControlPlaybar, false)
        ViewCompat.setTranslationZ(binding.layoutControlPlaybar, 0f)
        ViewCompat.setTranslationZ(binding.safeTappableArea, 5f)
        enableDisableView(binding.ibPlayPause, false)
        enableDisableView(binding.ibForwardImage, false)
        enableDisableView(binding.ibBackImage, false)
        hideSystemUI()
    }


    /**
     * Only ORIENTATION_PORTRAIT gives true; landscape and undefined orientations give false.
     */
    private val isPortraitMode: Boolean
        get() = when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> false
        }

    /**
     * Updates the accumulated skip amount and plays the skip animation; the caller's action runs
     * from the animations' end callbacks.
     */
    private fun animateSkip(forward: Boolean, onReady: () -> Unit) {
        if (forward) {
            // Example: taps at 0, 500 and 1200 ms (the first more than 900 ms after any earlier
            // tap) give 10, 20 and 30 s, because each gap is under 900 ms.
            if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
                skipForwardTimer += 10
            } else {
                skipForwardTimer = 10
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
        } else {
            if ((SystemClock.elapsedRealtime() - lastTimeBackClicked) < defaultInterval) {
                skipBackTimer += 10
            } else {
                skipBackTimer = 10
            }
            lastTimeBackClicked = SystemClock.elapsedRealtime()
        }

        //Reset
        binding.ibPlayPause.alpha = 1f
        binding.ibForwardImage.alpha = 1f
        binding.ibForward10sText.alpha = 0f
        binding.ibBackImage.alpha = 1f
        binding.ibBack10sText.alpha = 0f

        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlPlaybar, !isLiveStream && videoIsReady, true)

        val animTransSkipforward = AnimationUtils.loadAnimation(this@VideoPlayerActivity, R.anim.skip10s_slide_right)
        val animTransSkipBack = AnimationUtils.loadAnimation(this@VideoPlayerActivity, R.anim.skip10s_slide_left)

        val animFadeIn = AnimationUtils.loadAnimation(this@VideoPlayerActivity, R.anim.tween)
        val animFadeOut = AnimationUtils.loadAnimation(this@VideoPlayerActivity, R.anim.skip10s_fade_out)

        // Call back for all animations
        class TweenAnimationListener(val onReady: () -> Unit) : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                onReady()
            }
        }


        class FadeOutAnimationListener(val onReady: () -> Unit) : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onReady()
            }
        }

        class SlideRightAnimationListener(val onReady: () -> Unit) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onReady()
            }
        }


        // onReady runs at the end of each started animation that carries a listener. For both
        // directions that is the fade-out; for a forward skip the slide also has one.
        animFadeIn.setAnimationListener(TweenAnimationListener(onReady = onReady))
        animTransSkipforward.setAnimationListener(SlideRightAnimationListener(onReady = onReady))
        animFadeOut.setAnimationListener(FadeOutAnimationListener(onReady = onReady))

        if (forward) {
            binding.ibForward10sText.alpha = 0f
            // After two quick taps this reads "+20".
            binding.ibForward10sText.text = "+$skipForwardTimer"
            binding.ibForwardImage.alpha = 1f
            ViewCompat.animate(binding.ibForward10sText).alpha(1f)

            binding.ibForward10sText.startAnimation(animTransSkipforward)

            binding.ib10s.startAnimation(animFadeOut)
        } else {
            binding.ibBack10sText.alpha = 0f
            binding.ibBack10sText.text = "-$skipBackTimer"
            binding.ibBackImage.alpha = 1f
            ViewCompat.animate(binding.ibBack10sText).alpha(1f)

            binding.ibBack10sText.startAnimation(animTransSkipBack)

            binding.ibBack10.startAnimation(animFadeOut)
        }
    }

    /**
     * Pressing home or leaving the app enters PIP, but only if the player is playing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onUserLeaveHint() {
        Timber.d("AppVideo | Lifecycle onUserLeaveHint()")
        super.onUserLeaveHint()
        startPIPMode(false)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun startPIPMode(overridePlayerIsPlaying: Boolean) {
        Timber.d("AppVideo | Controls - startPip")
        // The actions are refreshed before entering, so the PIP window opens with the current
        // play/pause icon.
        updatePictureInPictureActions()

        // overridePlayerIsPlaying lets the PIP button enter PIP even while the video is paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && canWePIP && ((player?.isPlaying ?: false) || overridePlayerIsPlaying)) {
            SharedVideoHelper.isPipWindowActive.value = true

            mPictureInPictureParamsBuilder?.let { builder ->
                // The last video track with a known width defines the aspect ratio
                val rational = videoUIHelper?.tracks?.videoTracks
                    ?.lastOrNull { videoTrack -> videoTrack.width > 0 }
                    ?.let { videoTrack -> Rational(videoTrack.width, videoTrack.height) }
                // Example: a last track of 1280x720 gives 1280:720. If there is no track with a
                // width, or setAspectRatio returns null, 16:9 is used.
                if (rational == null || builder.setAspectRatio(rational) == null) {
                    builder.setAspectRatio(Rational(16, 9))
                }

                // Entering PIP while paused records the position and marks the pause as set by the
                // activity.
                if (videoUIHelper?.mKalturaPlayer?.isPlaying != true) {
                    videoUIHelper?.wasInPipPaused = true
                    videoUIHelper?.pipPauseSetByActivity = true
                    videoUIHelper?.pausedPosition = player?.currentPosition ?: 0L
                }

                enterPictureInPictureMode(builder.build())
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        Timber.d("AppVideo | Controls - pipChange, isPip: $isInPictureInPictureMode")
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // The controls are hidden inside the PIP window, and subtitles are off while in PIP.
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlSeekbar, !isInPictureInPictureMode, false)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlToolbar, !isInPictureInPictureMode, false)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutControlPlaybar, !isInPictureInPictureMode && !isLiveStream, false)
        videoUIHelper?.setSubtitles(!isInPictureInPictureMode)

        // The receiver is exported so that the system PIP window's PendingIntents can reach it.
        if (isInPictureInPictureMode) {
            // Starts receiving events from action items in PIP mode.
            registerReceiver(mPIPReceiver, IntentFilter(ACTION_MEDIA_CONTROL), RECEIVER_EXPORTED)
        } else {
            // Leaving PIP marks both this activity and SharedVideoHelper as having been in PIP,
            // shows the controls and unmutes.
            wasInPIP = true
            SharedVideoHelper.wasPip = true
            SharedVideoHelper.isPipWindowActive.value = false
            showControls()
            videoUIHelper?.toggleMute(false)

            // We are out of PIP mode. Stop receiving events from action items.
            unregisterReceiver(mPIPReceiver)

            // If onStop already ran, the exit happened while the activity was not visible, so the
            // activity finishes.
            if (onStopCalled) {
                finish()
            }
        }
    }

    /**
     * Rebuilds the PIP remote actions in the order back, play-or-pause, forward. For live streams
     * the list is empty, so no controls appear.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    internal fun updatePictureInPictureActions() {
        if (canWePIP) {
            val actions = ArrayList<RemoteAction>()

            if (!isLiveStream) {
                // This is the PendingIntent that is invoked when a user clicks on the action item.
                // You need to use distinct request codes for play and pause, or the PendingIntent won't
                // be properly updated.
                val getBackPI = PendingIntent.getBroadcast(
                    this,
                    REQUEST_BACK,
                    Intent(ACTION_MEDIA_CONTROL)
                        .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_BACK),
                    PendingIntent.FLAG_IMMUTABLE
                )
                val intent: PendingIntent
                val icon: Icon

                // A playing player gets a pause action with the pause icon; a missing or paused
                // player gets a play action.
                if (player != null && player!!.isPlaying) {
                    intent = PendingIntent.getBroadcast(
                        this,
                        REQUEST_PAUSE,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(
                                EXTRA_CONTROL_TYPE,
                                CONTROL_TYPE_PAUSE
                            ),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    icon =
                        Icon.createWithResource(this, R.drawable.ic_player_pause_pip)
                } else {
                    intent = PendingIntent.getBroadcast(
                        this,
                        REQUEST_PLAY,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(
                                EXTRA_CONTROL_TYPE,
                                CONTROL_TYPE_PLAY
                            ),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    icon =
                        Icon.createWithResource(this, R.drawable.ic_player_play_pip)
                }

                val getFwdPI = PendingIntent.getBroadcast(
                    this,
                    REQUEST_FWD,
                    Intent(ACTION_MEDIA_CONTROL)
                        .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_FWD),
                    PendingIntent.FLAG_IMMUTABLE
                )

                val iconBack =
                    Icon.createWithResource(this, R.drawable.ic_player_back_pip)
                val iconFwd =
                    Icon.createWithResource(this, R.drawable.ic_player_fwd_pip)

                actions.add(RemoteAction(iconBack, "", "", getBackPI))
                actions.add(RemoteAction(icon, "", "", intent))
                actions.add(RemoteAction(iconFwd, "", "", getFwdPI))
            }

            // The params are applied only while the activity is alive and the builder exists.
            if (!this.isFinishing && !this.isDestroyed) {
                if (mPictureInPictureParamsBuilder != null) {
                    mPictureInPictureParamsBuilder!!.setActions(actions)
                    setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
                }
            }
        }
    }

    /**
     * Handles touches on the tap area when the controls are hidden or in the background.
     */
    inner class TapAreaGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Half the display width in pixels. On a 1080 px wide display this is 540, so a double tap
         * at x >= 540 skips forward.
         */
        private val verticalCenter: Int = (getDeviceDisplayWidthInPixel(this@VideoPlayerActivity) * 1f / 2).roundToInt()
        private val SWIPE_MIN_DISTANCE = 120
        private val SWIPE_THRESHOLD_VELOCITY = 200

        /**
         * Toggles the controls depending on toolbar visibility. They are shown only when
         * previewActive is false, so a null helper never shows them.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (binding.layoutControlToolbar.visibility == View.VISIBLE) {
                hideControls()
            } else {
                /* Do not show when preview is active */
                if (videoUIHelper?.previewActive == false) {
                    showControls()
                }
            }

            return super.onSingleTapConfirmed(e)
        }


        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Live streams ignore double taps.
            if (!isLiveStream) {
                if (e.x >= verticalCenter) {
                    animateSkip(true) {
                        videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                        showControls()
                    }
                } else {
                    animateSkip(false) {
                        videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                        showControls()
                    }
                }
            }
            return super.onDoubleTapEvent(e)
        }


        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                // A downward drag of more than 120 px with a vertical speed above 200 px/s
                // enters PIP. Any exception is only logged.
                if (e1 != null && e2.y - e1.y > SWIPE_MIN_DISTANCE && abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startPIPMode(false)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Returns false, so the fling is not reported as consumed.
            return false
        }
    }

    /**
     * Listens for drags, long presses and flings on the seekbar.
     */
    inner class SeekBarGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Dragging the seekbar shows the controls and restarts their hide timer, unless a preview
         * is active.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            Timber.d("onScroll")
            Timber.d("videoUIHelper?.wasPlaying:" + videoUIHelper?.wasPlaying)

            /* Do not show when preview is active */
            if (videoUIHelper?.previewActive == false) {
                showControls()
            }

            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onLongPress(e: MotionEvent) {
            Timber.d("onLongPress")
            /* Do not show when preview is active */
            if (videoUIHelper?.previewActive == false) {
                showControls()
            }
            super.onLongPress(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            Timber.d("onFling")

            // A fling on a paused player hides the controls and starts both the player and the
            // helper, unless a preview is active.
            if (player != null && !player!!.isPlaying) {
                /* Do not hide when preview is active */
                if (videoUIHelper?.previewActive == false) {
                    hideControls()
                    player?.play()
                    videoUIHelper?.play()
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Sets screen reader labels from the localized bundle; the play/pause button gets one fixed
     * label whatever its state.
     */
    private fun setupAccessibility() {
        val stringClose = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_close)
        val stringForward = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_forward)
        val stringBackward = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_backward)
        val stringPlayPause = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_play)

        binding.ibClose.contentDescription = stringClose
        binding.ibPlayPause.contentDescription = stringPlayPause
        binding.ibBackImage.contentDescription = stringBackward
        binding.ibForwardImage.contentDescription = stringForward
    }

    /**
     * Has no body, so showControls leaves the system bars as hideSystemUI set them.
     */
    private fun showSystemUI() {}


}
