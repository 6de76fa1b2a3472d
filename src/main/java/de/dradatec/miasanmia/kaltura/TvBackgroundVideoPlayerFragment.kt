/*
 * Plays one Kaltura OVP media entry inside a TV layout, configured through the arguments that
 * newInstance packs. onAttach builds a VideoUIHelper from those arguments, onViewCreated creates
 * the player, loads the media and hands player and progress bar to the helper, and onResume,
 * onPause and onDestroyView drive the player's lifecycle. The public control methods act on the
 * player only while it exists, so they do nothing before onViewCreated or after killPlayer. State
 * callbacks from the helper are relayed to an optional listener set through setVideoListener.
 */
package de.dradatec.miasanmia.kaltura

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.PlayerInitOptions
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.kaltura.model.PlayerState
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TvBackgroundVideoPlayerFragment : Fragment(), OnVideoStateListener {

    private var videoUIHelper: VideoUIHelper? = null
    private var videoListener: OnVideoStateListener? = null
    private var player: KalturaPlayer? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var videoPlayerView: FrameLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments the helper stays null, so no player is ever created; missing keys fall
        // back to an empty server URL and partner id -1, while the tracking interface must be
        // present because the cast to a non-null type throws on null.
        arguments?.apply {
            videoUIHelper = VideoUIHelper(
                serverUrl = getString(ARG_SERVER_URL, ""),
                partnerId = getInt(ARG_PARTNER_ID, -1),
                videoMetadata = getSerializable(ARG_VIDEO_METADATA) as VideoMetadata?,
                trackingInterface = getSerializable(ARG_TRACKING_INTERFACE) as VideoUIHelper.TrackingInterface
            ).apply {
                initializeKalturaBase(context)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.miasanmia_fragment_video_player_tv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.tv_progress)
        videoPlayerView = view.findViewById(R.id.video_player_view)

        // Must run before the block below, which reads the player this call creates.
        loadPlaykitPlayer()

        // Initialize with KalturaPlayer; no next/previous video navigation here
        player.let {
            // Leaves the let without initializing when loadPlaykitPlayer left the player null;
            // otherwise passes only the activity, player, progress bar and this fragment, with
            // nulls elsewhere and empty trailing lambdas.
            videoUIHelper?.initialize(
                activity,
                it ?: return@let,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                progressBar,
                null,
                null,
                null,
                this,
                null,
                null,
                null,
                null,
                null,
                null,
                { }
            ) { }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped entirely when no player exists; otherwise the player button is set before the
        // player is resumed and playback restarts.
        player?.apply {
            videoUIHelper?.setPlayerButton(true)
            onApplicationResumed()
            play()
        }
    }

    override fun onPause() {
        player?.onApplicationPaused()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroys and clears the player before the view goes away, so later control calls become
        // no-ops.
        killPlayer()
        super.onDestroyView()
    }

    fun loadPlaykitPlayer() {
        // Returns early when onAttach found no arguments, leaving the player null.
        val videoUIHelper = this.videoUIHelper ?: return

        val partnerId = videoUIHelper.partnerId
        val initOptions =
            PlayerInitOptions(partnerId)
        initOptions.setAutoPlay(true)
        player = KalturaOvpPlayer.create(requireContext(), initOptions)
        // The player view is sized to wrap content and then placed in the frame from the layout.
        player?.setPlayerView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        videoPlayerView.addView(player?.playerView)

        val ovpMediaOptions = videoUIHelper.buildOvpMediaOptions()

        // Recorded before loadMedia so the completion callback can measure how long loading took.
        videoUIHelper.videoStartTimeInMillis = System.currentTimeMillis()

        player?.loadMedia(ovpMediaOptions) { _, entry, loadError ->
            if (loadError != null) {
                Timber.e(loadError.message)
                return@loadMedia
            }

            videoUIHelper.setPlayerButton(true)

            Timber.d("OVPMedia onEntryLoadComplete  entry = " + entry.id)

            //tracking - video start and slow buffering
            val trackingVideoMetadata = videoUIHelper.videoMetadata
            val trackingInterface = videoUIHelper.trackingInterface

            // The start event needs both metadata and a tracking interface; a missing category is
            // sent as an empty string.
            if (trackingVideoMetadata != null && trackingInterface != null) {
                trackingInterface.eventVideoStarted(
                    trackingVideoMetadata.title,
                    trackingVideoMetadata.videoId,
                    trackingVideoMetadata.category ?: "",
                    trackingVideoMetadata.paywall,
                    trackingVideoMetadata.contentDelivery
                )
            }

            // Whole seconds elapsed since the timestamp taken just before loadMedia.
            val timePlayingSec = TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() - videoUIHelper.videoStartTimeInMillis
            )

            // Buckets the load time: 20 s gives "15", 31 s gives "30", exactly 30 s gives "15",
            // and 15 s or less gives null, so no slow-buffering event.
            val timePlayingText: String? =
                when {
                    timePlayingSec > 30 -> {
                        "30"
                    }
                    timePlayingSec > 15 -> {
                        "15"
                    }
                    else -> {
                        null
                    }
                }

            // Sent only when a bucket was chosen and both metadata and tracking interface exist.
            if (timePlayingText != null && trackingVideoMetadata != null && trackingInterface != null) {
                trackingInterface.eventVideoBufferingSlow(
                    name = trackingVideoMetadata.title,
                    videoId = trackingVideoMetadata.videoId,
                    category = trackingVideoMetadata.category ?: "",
                    paywall = trackingVideoMetadata.paywall,
                    contentDelivery = trackingVideoMetadata.contentDelivery,
                    timePlayingText
                )
            }
        }
    }

    fun setVideoListener(
        listener: OnVideoStateListener?
    ) {
        // Passing null detaches the listener, after which the relayed callbacks are dropped.
        videoListener = listener
    }

    fun killPlayer() {
        player?.destroy()
        // Clearing the reference makes every other method skip the player afterwards.
        player = null
    }

    fun getVideoPosition(): Long {
        // Returns 0 when no player exists.
        return player?.currentPosition ?: 0
    }

    fun seek(videoPosition: Long) {
        player?.seekTo(videoPosition)
    }

    fun pauseVideo() {
        player?.let { exoPlayer ->
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        }
    }

    fun resumeVideo() {
        player?.let { exoPlayer ->
            if (!exoPlayer.isPlaying) {
                exoPlayer.play()
            }
        }
    }

    /**
     * Forward adds 10 000 ms to the position; backward subtracts it but seeks to 0 when the result
     * is not positive, e.g. 7000 ms goes to 0, as does exactly 10 000 ms.
     */
    fun jump10SecondsInVideo(forward: Boolean) {
        player?.let { playKitPlayer ->
            val currentPosition = playKitPlayer.currentPosition
            val tenSecInMillis = TimeUnit.SECONDS.toMillis(10)

            Timber.d("VideoPlayerFragment - currentPosition=$currentPosition ,tenSecInMillis=$tenSecInMillis")

            if (forward) {
                playKitPlayer.seekTo(currentPosition + tenSecInMillis)
            } else {
                if (currentPosition - tenSecInMillis > 0) {
                    playKitPlayer.seekTo(currentPosition - tenSecInMillis)
                } else {
                    playKitPlayer.seekTo(0)
                }
            }
            // Refreshes the helper's controls after the seek.
            videoUIHelper?.updatePlayerUI()
        }
    }

    /**
     * Toggles playback and returns the new state, or null when there is no player.
     */
    fun onPlayPauseClicked(): PlayerState? {
        Timber.d("VideoPlayerFragment - onRowControlPlayPauseClicked()")

        player?.let {
            return if (it.isPlaying) {
                it.pause()
                PlayerState.PAUSING
            } else {
                it.play()
                PlayerState.PLAYING
            }
        }
        return null
    }

    /**
     * Each override forwards to the listener set by setVideoListener and does nothing when none is
     * set.
     */
    override fun onVideoStarted() {
        videoListener?.onVideoStarted()
    }

    override fun onProgress(progress: Int) {
        videoListener?.onProgress(progress)
    }

    override fun onVideoFinished() {
        videoListener?.onVideoFinished()
    }

    override fun onError(errorMsg: String?) {
        videoListener?.onError(errorMsg)
    }

    override fun onTimeTick(time: String?) {
        videoListener?.onTimeTick(time)
    }

    companion object {

        private const val ARG_SERVER_URL = "serverUrl"
        private const val ARG_PARTNER_ID = "partnerId"
        private const val ARG_VIDEO_METADATA = "videoMetadata"
        private const val ARG_TRACKING_INTERFACE = "trackingInterface"

        /**
         * Stores the arguments under the keys onAttach reads back; metadata and tracking interface
         * are later read with getSerializable.
         */
        @JvmStatic
        fun newInstance(
            serverUrl: String?,
            partnerId: Int,
            videoMetadata: VideoMetadata?,
            trackingInterface: VideoUIHelper.TrackingInterface
        ) = TvBackgroundVideoPlayerFragment().apply {
            arguments = bundleOf(
                ARG_SERVER_URL to serverUrl,
                ARG_PARTNER_ID to partnerId,
                ARG_VIDEO_METADATA to videoMetadata,
                ARG_TRACKING_INTERFACE to trackingInterface
            )
        }
    }
}
