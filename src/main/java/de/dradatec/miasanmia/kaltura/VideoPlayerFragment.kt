/*
 * Shows a Kaltura OVP video inline inside a host screen, with a tap-driven overlay of playback
 * controls. onViewCreated reads the arguments bundle built by newInstance and builds a
 * VideoUIHelper. It then launches a main-thread coroutine that creates the player, loads the media
 * and sets up casting. The player object lives in the activity-scoped VideoViewModel, so each new
 * fragment releases the previous player before creating its own. Lifecycle callbacks forward pause
 * and resume to the player, and toggle FLAG_SECURE through a reference count shared by all
 * instances. Closing, going fullscreen or destroying the fragment removes every fragment of this
 * class from the owning fragment manager.
 */
package de.dradatec.miasanmia.kaltura

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.kaltura.playkit.PlayerEvent
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.PlayerInitOptions
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentKalturaMiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.vibrateClick
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Also acts as the key listener for the root view, so hardware media play and pause keys reach the
 * player.
 */
class VideoPlayerFragment : Fragment(R.layout.fragment_kaltura_mia), View.OnKeyListener {
    val binding: FragmentKalturaMiaBinding by viewBinding(FragmentKalturaMiaBinding::bind)
    /**
     * Shared by all fragments of the same activity, which is why player, loadInProgress and
     * destroyed are read and written through it rather than held here.
     */
    private val viewModel: VideoViewModel by activityViewModels()

    private var serverUrl = ""
    private var partnerId: Int = 0
    private var videoMetaData: VideoMetadata? = null
    /**
     * Set in onViewCreated; onResume and onPause read it, and only the Deactivated value makes
     * them touch FLAG_SECURE.
     */
    private lateinit var screenCaptureState: ActivationState
    private var trackingInterface: VideoUIHelper.TrackingInterface? = null

    var videoUIHelper: VideoUIHelper? = null
        private set

    private var videoIsReady = false
    private var isLiveStream = false
    /**
     * Holds the URL of the first source of the loaded entry, or null when the entry lists no
     * sources.
     */
    private var mVideoUrl: String? = null
    /**
     * Auto-hide timer for the control overlay; showControls cancels and replaces it, so each call
     * restarts the countdown.
     */
    private var cDTimer: CountDownTimer? = null

    /**
     * Serializable, so a host can pass it in a bundle; onPlay has an empty default, so an
     * implementer only has to supply onComplete.
     */
    interface InlineCallback : Serializable {
        fun onComplete()
        fun onPlay() {}
    }
    /**
     * Read-only view of the shared player; it is null until loadPlaykitPlayer stores one in the
     * view model.
     */
    private val player: KalturaPlayer?
        get() = viewModel.player

    /**
     * The shared counter is raised on every call and is never negative beforehand, so the check
     * always passes and the secure flag is set on each registration.
     */
    private fun registerPlayer() {
        if (++count > 0) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Clamped at zero, so extra unregister calls cannot push the count negative. With two resumed
     * fragments the count is 2; pausing one leaves 1 and keeps the flag; pausing the other drops
     * it to 0 and clears the flag.
     */
    private fun unregisterPlayer() {
        count = (count - 1).coerceAtLeast(0)
        if (count <= 0) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    var mInlineListener: InlineCallback? = null
    var lastTimeClicked: Long = 0
    /**
     * Window in milliseconds within which repeated skip taps add up instead of restarting at 10.
     */
    var defaultInterval = 500
    /**
     * Seconds handed to the skip-forward call; grows by 10 for each tap inside defaultInterval.
     */
    var skipForwardTimer = 10
    var lastTimeBackClicked: Long = 0
    var skipBackTimer = 10
    /**
     * When false, the playing listener pauses the player each time playback starts.
     */
    var autoplay = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("FCBVideo | Lifecycle onViewCreated()")

        // Debug builds start from Activated and others from Deactivated; the result is combined
        // with the override repository's state through ActivationState.and.
        screenCaptureState = if (MiasanmiaPaymentSingleton.isDebugBuild) {
            ActivationState.Activated
        } else {
            ActivationState.Deactivated
        }.and(
            ApiService.ScreenCaptureOverrideRepository(view.context).screenCaptureState
        )

        if (KalturaInitConfig.simpleControls) {
            binding.layoutControlPlaybarSimple.visibleOrGone(!isLiveStream, false)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(!isLiveStream, false)
        }

        // A missing server URL becomes an empty string. If the bundle exists but lacks the partner
        // id, getInt returns 0; -1 is used only when there are no arguments at all.
        serverUrl = arguments?.getString(SERVER_URL_KEY).orEmpty()
        partnerId = arguments?.getInt(PARTNER_ID_KEY) ?: -1
        val videoMetadata = arguments?.getSerializable(VIDEO_META_KEY) as VideoMetadata

        videoMetaData = videoMetadata
        isLiveStream = videoMetadata.contentDelivery == ContentDelivery.Live

        trackingInterface = arguments?.getSerializable(TRACKING_INTERFACE_KEY) as VideoUIHelper.TrackingInterface
        val hideCloseIcon = arguments?.getBoolean(HIDE_CLOSE_ICON_KEY) ?: false

        // The onPlay hook set here only forwards to the inline listener. pause() and play() later
        // swap it for their own versions.
        videoUIHelper = VideoUIHelper(
            serverUrl = serverUrl,
            partnerId = partnerId,
            videoMetadata = videoMetaData,
            trackingInterface = trackingInterface,
            hideCloseIcon = hideCloseIcon
        ).also { videoUIHelper ->
            videoUIHelper.onPlay = {
                mInlineListener?.onPlay()
            }
        }

        if (hideCloseIcon) {
            binding.ibClose.visibility = View.GONE
        }

        if (videoMetaData?.contentDelivery == ContentDelivery.Live) {
            binding.liveIndicator.visibility = View.GONE
        }

        // The helper gets its fragment reference before base initialisation, so that step can
        // already use this fragment.
        videoUIHelper?.mFragment = this
        videoUIHelper?.initializeKalturaBase(requireContext())

        setupPlayerControls()

        /*
          set key listener to handle media play/pause keys
         */
        binding.root.apply {
            // The root must be focusable and focused, or it will not receive the key events
            // handled in onKey.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@VideoPlayerFragment)
        }

        // Order matters: the fragment is marked active in the view model, then the player is
        // created and loaded, and only then is casting wired to the helper's Kaltura id.
        suspendedLaunch {
            viewModel.setNewActiveFragment()
            initPlayer()
            onComplete()
        }
    }

    private suspend fun initPlayer() {
        Timber.d("FCBVideo | Init initPlayer()")
        // The coroutine may run after the fragment was detached or its view torn down; the binding
        // would fail then, so it stops early.
        if (isAdded.not() || view == null) return
        loadPlaykitPlayer()
        // The UI helper is initialised only when a player was actually created. The onLoading and
        // onReady callbacks check the view again because they can fire after the view is gone.
        player?.let {
            videoUIHelper?.initialize(
                activity = activity,
                player = it,
                playButton = binding.ibPlayPause,
                buttonSeekForward = binding.ibForwardImage,
                buttonSeekBackward = binding.ibBackImage,
                seekbar = binding.seekbar,
                tvTime = binding.tvInlineVideoTime,
                livestreamIndicator = binding.liveIndicator,
                ccSwitch = binding.ccSwitch,
                close = binding.ibClose,
                tvPreviewTime = binding.tvPreviewTime,
                previewImage = binding.scrubbingPreview,
                previewFullImage = binding.previewFullImage,
                layoutControlPlaybar = binding.layoutControlPlaybar,
                previewHolder = binding.previewFrameLayout,
                settingsIcons = binding.settingsIcons,
                silentButton = null,
                buttonQuality = null,
                progressBar = null,
                pipSwitch = null,
                videoStateListener = null,
                onLoading = {
                    if (this@VideoPlayerFragment.view != null) videoLoading()
                },
                onReady = {
                    if (this@VideoPlayerFragment.view != null) videoReady()
                }
            )
        }

        (binding.layoutControlPlaybar.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
            when {
                // The playbar takes 8% of the parent height in the 9:16 layout and 22% otherwise.
                KalturaInitConfig.ui9x16 -> 0.08f
                else                     -> 0.22f
            }
    }

    /**
     * Builds the init options and creates a fresh player in playerRoot. It then starts an
     * asynchronous media load, whose callback reports errors or success to tracking.
     */
    private suspend fun loadPlaykitPlayer() {
        val videoUIHelper = this.videoUIHelper ?: return
        val playerInitOptions = PlayerInitOptions(videoUIHelper.partnerId)
        playerInitOptions.setAutoPlay(KalturaInitConfig.autoPlay)
        videoUIHelper.setSubTitle(playerInitOptions)
        val paused = arguments?.getBoolean(PAUSED_KEY) == true
        // This second setAutoPlay call replaces the first, so a fragment created with paused =
        // true never autoplays, whatever the config says.
        playerInitOptions.setAutoPlay(KalturaInitConfig.autoPlay && !paused)

        (binding.playerRoot.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            when {
                // The player container uses a portrait 9:16 ratio when ui9x16 is set and 16:9
                // otherwise.
                KalturaInitConfig.ui9x16 -> "9:16"
                else                     -> "16:9"
            }
        // Releases whatever player the shared view model still holds, so only one player is kept
        // per activity at a time.
        viewModel.releasePlayer()
        val kalturaPlayer = KalturaOvpPlayer.create(requireContext(), playerInitOptions)

        kalturaPlayer.setPlayerView(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.playerRoot.addView(kalturaPlayer.playerView)
        viewModel.player = kalturaPlayer
        addPlayerListener()
        // Taken just before loading so the success branch can measure how long the load took.
        videoUIHelper.videoStartTimeInMillis = System.currentTimeMillis()
        viewModel.loadInProgress = true
        // The load callback runs later; by then the fragment may be destroyed or its view gone.
        player?.loadMedia(videoUIHelper.buildOvpMediaOptions(true)) { _, entry, error ->
            viewModel.loadInProgress = false
            // If onDestroy ran while the load was in flight, the player it created is released
            // here as soon as loading finishes.
            if (viewModel.destroyed) suspendedLaunch { viewModel.releasePlayer() }
            // Snackbar, button state and tracking are all done on the UI thread.
            activity?.runOnUiThread {
                if (error != null) {
                    Timber.d("FCBVideo | Media load with err: " + error.message)
                    try {
                        // Any exception while showing the error snackbar is swallowed so the error
                        // tracking below still runs.
                        Snackbar.make(binding.root, error.message, Snackbar.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                    videoUIHelper.videoMetadata?.let {
                        videoUIHelper.trackingInterface?.eventVideoError(
                            name = it.title,
                            videoId = it.videoId,
                            category = it.category.orEmpty(),
                            paywall = it.paywall,
                            contentDelivery = it.contentDelivery
                        )
                    }
                } else {
                    Timber.d("FCBVideo | Media load success")
                    // Inline playback sets the shared mute flag to true; launchFullscreen sets it
                    // back to false.
                    SharedVideoHelper.mute = true
                    videoUIHelper.setPlayerButton(!paused)
                    Timber.d("OVPMedia onEntryLoadComplete  entry = %s", entry.id)

                    mVideoUrl = entry.sources?.firstOrNull()?.url
                    videoUIHelper.videoMetadata?.let {
                        videoUIHelper.trackingInterface?.eventVideoStarted(
                            name = it.title,
                            videoId = it.videoId,
                            category = it.category.orEmpty(),
                            paywall = it.paywall,
                            contentDelivery = it.contentDelivery
                        )
                    }

                    // Whole seconds, truncated. A 20 s load reports "15", a 31 s load "30",
                    // exactly 30 s still "15", and 15 s or less reports nothing.
                    val videoLoadTime = TimeUnit.MILLISECONDS.toSeconds(
                        System.currentTimeMillis() - videoUIHelper.videoStartTimeInMillis
                    )
                    val buffertime = when {
                        videoLoadTime > 30L -> "30"
                        videoLoadTime > 15L -> "15"
                        else                -> null
                    }

                    if (buffertime != null) {
                        videoUIHelper.videoMetadata?.let {
                            videoUIHelper.trackingInterface?.eventVideoBufferingSlow(
                                name = it.title,
                                videoId = it.videoId,
                                category = it.category.orEmpty(),
                                paywall = it.paywall,
                                contentDelivery = it.contentDelivery,
                                value = buffertime
                            )
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPlayerControls() {
        // Single and double taps on the overlay area go through the gesture detector, which
        // measures against the player container's width.
        val gestureDetector =
            GestureDetector(activity, TapAreaGestureListener(binding.playerRoot))
        binding.safeTappableArea.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
        }
        // An empty click listener makes the tappable area clickable so it keeps receiving the
        // touch stream.
        binding.safeTappableArea.setOnClickListener {}
        binding.ibClose.setOnClickListener {
            clearActiveVideos()
        }

        // Taps less than 500 ms apart add up. Three quick taps pass 10, 20 and then 30 seconds; a
        // slower tap resets to 10. The skip itself runs only after the scale animation ends.
        binding.ibForwardImage.setOnClickListener {
            skipForwardTimer = if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                skipForwardTimer + 10
            } else {
                10
            }
            animateSkip(true) {
                videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                showControls()
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
        }

        binding.ibBackImage.setOnClickListener {
            skipBackTimer = if (SystemClock.elapsedRealtime() - lastTimeBackClicked < defaultInterval) {
                skipBackTimer + 10
            } else {
                10
            }
            animateSkip(false) {
                videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                showControls()
            }
            lastTimeBackClicked = SystemClock.elapsedRealtime()
        }
        binding.fullscreen.setOnClickListener { launchFullscreen() }

        // Returning true consumes every event here, yet the seekbar still gets it through
        // v.onTouchEvent, so dragging works while the parent cannot steal the gesture.
        binding.seekbar.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallow parent views to intercept touch events while seeking.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    // Resuming after a drag happens only if the helper recorded that the video was
                    // playing before the seek.
                    if (videoUIHelper?.wasPlaying == true) {
                        Timber.d("ACTION_UP VIDEOPLAYERFRAGMENT")
                        hideControls()
                        videoUIHelper?.play()
                    }
                }
            }
            v.onTouchEvent(event)
            true
        }
    }

    private fun videoLoading() {
        Timber.d("FCBVideo | Routine - loading...")
        binding.videoWaitBar.visibility = View.VISIBLE
        hideControls()

        // Cleared so that showControls keeps the playbar hidden until onReady fires again.
        videoIsReady = false
    }

    private fun videoReady() {
        Timber.d("FCBVideo | Routine - ready!")
        binding.videoWaitBar.visibility = View.GONE

        videoIsReady = true
    }

    /**
     * Replaces the onPlay hook so that the next onPlay the helper reports also sets the shared
     * pausedByFragement flag.
     */
    fun pause() {
        Timber.d("FCBVideo | Controls - pause")
        videoUIHelper?.onPlay = {
            mInlineListener?.onPlay()
            SharedVideoHelper.pausedByFragement = true
        }
        videoUIHelper?.pause()
    }

    /**
     * Restores the plain onPlay hook and clears the shared pause flag right after asking the
     * helper to play.
     */
    fun play() {
        Timber.d("FCBVideo | Controls - play")
        videoUIHelper?.onPlay = {
            mInlineListener?.onPlay()
        }
        videoUIHelper?.play()
        SharedVideoHelper.pausedByFragement = false
    }

    fun getDuration(): Duration? {
        // The player reports milliseconds; the result is null when no player exists.
        return player?.duration?.toDuration(DurationUnit.MILLISECONDS)
    }

    /**
     * Makes the overlay visible and usable. It raises the playbar above the tappable area so its
     * buttons receive touches, then starts a 2.5 s timer that hides everything again.
     */
    private fun showControls() {
        binding.layoutControlSeekbar.visibleOrGone(true, true)
        binding.tvInlineVideoTime.visibleOrGone(true, true)
        binding.liveIndicator.visibleOrGone(isLiveStream, true)
        enableDisableView(binding.layoutControlPlaybar, true)
        enableDisableView(binding.ibForwardImage, true)
        enableDisableView(binding.ibBackImage, true)
        ViewCompat.setTranslationZ(binding.layoutControlPlaybar, 5f)
        ViewCompat.setTranslationZ(binding.safeTappableArea, 0f)
        if (KalturaInitConfig.simpleControls) {
            // The playbar appears only for non-live content that has reached ready.
            binding.layoutControlPlaybarSimple.visibleOrGone(!isLiveStream && videoIsReady, true)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(!isLiveStream && videoIsReady, true)
        }
        binding.layoutControlToolbar.visibleOrGone(true, true)
        binding.ibPlayPause.setAlpha(1f)
        binding.ibBackImage.setAlpha(1f)
        binding.ibForwardImage.setAlpha(1f)
        cDTimer?.cancel()
        // The one-second tick does nothing; only onFinish matters, and it fires 2500 ms after the
        // last showControls call.
        cDTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hideControls()
            }
        }.start()
    }

    /**
     * Recursive, so disabling a container also disables every nested child down the tree.
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view
            for (idx in 0 until group.childCount) {
                enableDisableView(group.getChildAt(idx), enabled)
            }
        }
    }

    internal fun hideControls() {
        // While the scrubbing preview is active the overlay stays up, and the call does nothing.
        if (videoUIHelper?.previewActive == true) {
            return
        }
        binding.layoutControlSeekbar.visibleOrGone(false, true)
        binding.tvInlineVideoTime.visibleOrGone(false, true)
        binding.liveIndicator.visibleOrGone(false, true)
        binding.layoutControlPlaybar.visibleOrGone(false, true)
        if (KalturaInitConfig.simpleControls) {
            binding.layoutControlPlaybarSimple.visibleOrGone(false, true)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(false, true)
        }
        enableDisableView(binding.layoutControlPlaybar, false)
        ViewCompat.setTranslationZ(binding.layoutControlPlaybar, 0f)
        // With the controls hidden, the tappable area is raised above the playbar, so taps reach
        // the gesture detector instead of the invisible buttons.
        ViewCompat.setTranslationZ(binding.safeTappableArea, 5f)
        enableDisableView(binding.ibPlayPause, false)
        enableDisableView(binding.ibForwardImage, false)
        enableDisableView(binding.ibBackImage, false)
        binding.layoutControlToolbar.visibleOrGone(false, true)
    }

    /**
     * Gives visual feedback for a skip: it dims play/pause and the opposite skip button to 0.2
     * alpha and plays the scale animation on the chosen button. ready runs when that animation
     * ends.
     */
    private fun animateSkip(forward: Boolean, ready: () -> Unit) {
        // Every alpha is reset to full first, so a dim state left by an earlier skip does not
        // carry over.
        binding.ibPlayPause.setAlpha(1f)
        binding.ibPlayPauseSimple.setAlpha(1f)
        binding.ibForwardImage.setAlpha(1f)
        binding.ibBackImage.setAlpha(1f)
        if (KalturaInitConfig.simpleControls) {
            binding.layoutControlPlaybarSimple.visibleOrGone(!isLiveStream && videoIsReady, true)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(!isLiveStream && videoIsReady, true)
        }
        binding.ibPlayPause.setAlpha(0.2f)
        binding.ibPlayPauseSimple.setAlpha(0.2f)
        when (forward) {
            true -> binding.ibBackImage.setAlpha(0.2f)
            else -> binding.ibForwardImage.setAlpha(0.2f)
        }
        val scale = AnimationUtils.loadAnimation(activity, R.anim.skip10s_scale)
        val anim = AnimationUtils.loadAnimation(activity, R.anim.tween)
        val animOut = AnimationUtils.loadAnimation(activity, R.anim.skip10s_fade_out)

        val listenerFade = object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                ready()
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        }
        val listenerFadeReady = object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                ready()
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        }
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                ready()
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        }
        anim.setAnimationListener(listener)
        scale.setAnimationListener(listenerFadeReady)
        animOut.setAnimationListener(listenerFade)
        when (forward) {
            true -> {
                binding.ibForwardImage.setAlpha(1f)
                binding.ibForwardImage.startAnimation(scale)
            }

            else -> {
                binding.ibBackImage.setAlpha(1f)
                binding.ibBackImage.startAnimation(scale)
            }
        }
    }

    /**
     * Casting is skipped on the Huawei and car configurations. Any exception from casting setup is
     * only logged, so it cannot break playback.
     */
    private fun onComplete() {
        try {
            if (KalturaInitConfig.isHuaweiFlavor) return
            if (KalturaInitConfig.isCar) return
            videoUIHelper?.let {
                CastHelper.initCasting(
                    requireActivity(),
                    binding.mrChromecast,
                    videoUIHelper?.kalturaId ?: "",
                    it
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Hands playback over to VideoPlayerActivity, passing the current position in the intent
     * extras. The partner id is sent as a string.
     */
    private fun launchFullscreen() {
        Timber.d("FCBVideo | Controls - fullscreen")
        SharedVideoHelper.mute = false
        // Records that the video was already paused, so the shared pause flag reflects that when
        // the fullscreen screen starts.
        if (player?.isPlaying == false) {
            SharedVideoHelper.pausedByFragement = true
        }
        val i = Intent(activity, VideoPlayerActivity::class.java).apply {
            putExtra("SERVER_URL_ARG", serverUrl)
            putExtra("PARTNER_ID_ARG", partnerId.toString())
            putExtra("VIDEO_POSITION_ARG", videoUIHelper?.getVideoPosition())
            putExtra("VIDEO_METADATA_ARG", videoMetaData)
            putExtra("VIDEO_TRACKING_INTERFACE_ARG", trackingInterface)
        }
        startActivity(i)
        // remove the inline player shortly after the fullscreen activity was started
        Handler(Looper.getMainLooper()).postDelayed(
            { clearActiveVideos() },
            400
        )
    }

    /**
     * The listener is registered with this fragment as its owner; each playing event pauses
     * playback when autoplay is off.
     */
    private fun addPlayerListener() {
        player?.addListener(this, PlayerEvent.playing) {
            if (autoplay.not()) {
                pause()
            }
        }
    }

    /**
     * Clears the activity's stop marker and tells the player the app resumed. Playback restarts
     * only if it was playing before, and the secure-flag count is raised when capture protection
     * applies.
     */
    override fun onResume() {
        Timber.d("FCBVideo | Lifecycle onResume()")
        (activity as? VideoPlayerActivity)?.onStopCalled = false
        player?.apply {
            onApplicationResumed()
            if (videoUIHelper?.wasPlaying == true) {
                (videoUIHelper?.play())
            }
        }
        CastHelper.addStateListener()
        if (screenCaptureState == ActivationState.Deactivated) {
            registerPlayer()
        }
        super.onResume()
    }

    override fun onPause() {
        Timber.d("FCBVideo | Lifecycle onPause()")

        player?.onApplicationPaused()

        // In picture-in-picture on Android O and later, the cast state listener stays attached;
        // otherwise it is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity?.isInPictureInPictureMode == true) {
            Timber.d("let video play")
        } else {
            CastHelper.removeStateListener()
        }

        // Matched by class name: inside a parent named VideosTabFragment, pausing removes the
        // inline players outright.
        if (parentFragment?.javaClass?.name?.contains("VideosTabFragment") == true) {
            clearActiveVideos()
        }

        // Balances the registerPlayer call made in onResume under the same condition, keeping the
        // shared count consistent.
        if (screenCaptureState == ActivationState.Deactivated) {
            unregisterPlayer()
        }
        super.onPause()
    }

    override fun onStop() {
        Timber.d("FCBVideo | Lifecycle onStop()")
        super.onStop()
        (activity as? VideoPlayerActivity)?.onStopCalled = true
    }

    override fun onDestroy() {
        Timber.d("FCBVideo | Lifecycle onDestroy()")
        videoUIHelper?.kill()

        // Set before the release so that a media load still in flight also releases its player
        // when its callback arrives.
        viewModel.destroyed = true

        // The release runs on a fresh main-thread coroutine after onDestroy has returned.
        suspendedLaunch { viewModel.releasePlayer() }
        cDTimer?.cancel()
        // The inline listener's onComplete runs here and again inside clearActiveVideos.
        mInlineListener?.onComplete()
        clearActiveVideos()
        videoUIHelper?.let {
            it.videoMetadata?.let { videoMetadata ->
                it.trackingInterface?.eventVideoClosed(
                    name = videoMetadata.title,
                    videoId = videoMetadata.videoId,
                    category = videoMetadata.category.orEmpty(),
                    paywall = videoMetadata.paywall,
                    contentDelivery = videoMetadata.contentDelivery
                )
            }
        }
        super.onDestroy()
    }

    /**
     * Removes every fragment whose class is exactly this one, including this instance, from the
     * parent's child manager, or from the activity's manager when there is no parent.
     */
    fun clearActiveVideos() {
        Timber.d("FCBVideo | Routine - clearActiveVideos")
        val manager = (parentFragment?.childFragmentManager ?: activity?.supportFragmentManager)
        manager?.apply {
            beginTransaction().apply {
                fragments.forEach { fragment ->
                    if (fragment::class.java == this@VideoPlayerFragment::class.java) {
                        remove(fragment)
                    }
                }
            }.commitAllowingStateLoss()
        }
        mInlineListener?.onComplete()
    }

    /**
     * Each call builds a new scope on the main dispatcher that no lifecycle owns, so the job keeps
     * running when the fragment goes away.
     */
    private fun suspendedLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch { block() }

    /**
     * Only the key-down of the dedicated media play and media pause keys is consumed. Every other
     * key or action returns false, so it still reaches the view hierarchy.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Timber.d("FCBVideo | KeyEvent - $keyCode")
        when {
            keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE && event?.action == KeyEvent.ACTION_DOWN -> {
                videoUIHelper?.pause()
                return true
            }

            keyCode == KeyEvent.KEYCODE_MEDIA_PLAY && event?.action == KeyEvent.ACTION_DOWN -> {
                videoUIHelper?.play()
                return true
            }
        }
        return false
    }

    inner class TapAreaGestureListener(private val playerView: View) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * Half the player width, rounded. With a width of 1080 this is 540, so a double tap at x =
         * 600 skips forward and one at x = 400 skips back.
         */
        private val verticalCenter: Int
            get() = (playerView.width / 2f).roundToInt()

        /**
         * A single tap toggles the overlay, using the toolbar's visibility as the current state.
         * The overlay opens only when the helper exists and reports no active preview.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (binding.layoutControlToolbar.isVisible) {
                hideControls()
            } else {
                if (videoUIHelper?.previewActive == false) {
                    showControls()
                }
            }
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double-tap seeking is ignored for live streams.
            if (!isLiveStream) {
                val isForward = e.x >= verticalCenter
                if (isForward) {
                    // Here the skip is issued at once with the current accumulated amount, and the
                    // animation's end only hides the controls again.
                    animateSkip(isForward) { hideControls() }
                    videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                    this@VideoPlayerFragment.context?.let { vibrateClick(it) }
                } else {
                    animateSkip(isForward) { hideControls() }
                    videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                    this@VideoPlayerFragment.context?.let { vibrateClick(it) }
                }
            }
            return super.onDoubleTapEvent(e)
        }
    }
    companion object {
        /**
         * Shared by every instance; counts resumed fragments that asked for FLAG_SECURE, so the
         * flag is cleared only when the last one pauses.
         */
        private var count = 0
        private const val SERVER_URL_KEY = "serverUrl"
        private const val PARTNER_ID_KEY = "partnerId"
        private const val VIDEO_META_KEY = "videoMetadata"
        private const val TRACKING_INTERFACE_KEY = "trackingInterface"
        private const val HIDE_CLOSE_ICON_KEY = "hideCloseIcon"
        private const val PAUSED_KEY = "paused"

        /**
         * Packs all settings into the arguments bundle so they survive recreation; onViewCreated
         * reads them back with the matching keys.
         */
        @JvmStatic
        fun newInstance(
            serverUrl: String?,
            partnerId: Int,
            videoMetadata: VideoMetadata?,
            trackingInterface: VideoUIHelper.TrackingInterface,
            hideCloseIcon: Boolean = false,
            paused: Boolean = false

        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = bundleOf(
                    SERVER_URL_KEY to serverUrl,
                    PARTNER_ID_KEY to partnerId,
                    VIDEO_META_KEY to videoMetadata,
                    TRACKING_INTERFACE_KEY to trackingInterface,
                    HIDE_CLOSE_ICON_KEY to hideCloseIcon,
                    PAUSED_KEY to paused
                )
            }
        }
    }
}
