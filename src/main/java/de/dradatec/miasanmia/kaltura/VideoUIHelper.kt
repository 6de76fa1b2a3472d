/*
 * Connects a Kaltura player to a set of playback controls, keeps them in step, and reports
 * playback to tracking callbacks. initialize stores the views and callbacks, builds the audio
 * focus request, starts a 500 ms timer that drives updatePlayerUI, wires the click and seek
 * listeners, and registers the player event listeners. kill ends the timer, destroys the player
 * and gives up audio focus. Each tick, updatePlayerUI handles live and VOD content separately,
 * refreshes the seek bar and time label, and feeds onProgress, which reports each tracking
 * milestone once using the Done flags. skipBy and the READY state handler share the pip fields so
 * that a position paused in pip is restored after reloading.
 */
package de.dradatec.miasanmia.kaltura

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kaltura.playkit.PKTrackConfig
import com.kaltura.playkit.PlayerEvent
import com.kaltura.playkit.PlayerState
import com.kaltura.playkit.player.PKHttpClientManager
import com.kaltura.playkit.player.PKSubtitlePosition
import com.kaltura.playkit.player.PKTracks
import com.kaltura.playkit.player.SubtitleStyleSettings
import com.kaltura.playkit.player.VideoTrack
import com.kaltura.playkit.providers.ovp.OVPMediaAsset
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.OVPMediaOptions
import com.kaltura.tvplayer.PlayerInitOptions

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.isActive
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr

import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import timber.log.Timber

/**
 * Works on one player per instance. initialize must run before any control reacts, and every later
 * call on the player is null-safe, so methods do nothing once kill has cleared it.
 */
@Suppress("unused")
class VideoUIHelper(
	val serverUrl: String = "",
	val partnerId: Int = -1,
	val videoMetadata: VideoMetadata? = null,
	val trackingInterface: TrackingInterface? = null,
	var videoStartTimeInMillis: Long = 0,
	var initialPos: Long = -1,
	val hideCloseIcon: Boolean = false,
) {

	/**
	 * Period of the UI refresh timer in milliseconds. It is also how often VOD progress is
	 * sampled, so onProgress only sees the percentages that happen to land on a tick.
	 */
	private val REFRESH_CONTROL_TIME: Long = 500 // 0.5s
	/**
	 * Entry id used in every manifest and thumbnail URL built below; exposed read-only through
	 * kalturaId.
	 */
	private var entryId =
		videoMetadata?.videoId ?: ""
	val kalturaId get() = entryId
	/**
	 * Set by initialize and cleared by kill.
	 */
	var mKalturaPlayer: KalturaPlayer? = null
	private var tvPreviewTime: TextView? = null
	var mFragment: VideoPlayerFragment? = null
	/**
	 * Without an activity, no quality popup is built, the play icon is never changed, and
	 * updatePlayerUI does nothing because it posts its work through this activity.
	 */
	private var mActivity: FragmentActivity? = null
	private var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null
	private var focusRequest: AudioFocusRequest? = null
	private var audioManager: AudioManager? = null
	private var videoListener: OnVideoStateListener? = null
	private var onReady: (() -> Unit)? = null
	var onPlay: (() -> Unit)? = null
	private var onLoading: (() -> Unit)? = null
	private var mTvTime: TextView? = null
	private var previewImage: ImageView? = null
	private var previewHolder: FrameLayout? = null
	private var previewFullImage: ImageView? = null
	private var mSeekBar: SeekBar? = null
	private var layoutControlPlaybar: View? = null
	private var mPlayButton: ImageView? = null
	private var mFwdButton: ImageView? = null
	private var mBackButton: ImageView? = null
	private var mLivestreamIndicator: ImageView? = null
	private var mIbQuality: TextView? = null
	private var silentMode = false
	private var mSilentButton: ImageView? = null
	private var mControlListener: ControlListener? = null
	private var popup: PopupMenu? = null
	private var progressBar: ProgressBar? = null
	/**
	 * Live milestone flags. Each is set once and never reset in this class, so each live milestone
	 * is reported at most once per instance.
	 */
	private var stream10SecDone = false
	private var stream30SecDone = false
	private var ccSwitch: ImageView? = null
	private var pipSwitch: ImageView? = null
	private var close: ImageView? = null
	/**
	 * Chooses between the remaining and the elapsed time in the label. It is forced true for
	 * inline players and flipped by tapping the label.
	 */
	public var remainTime = false
	/**
	 * True unless the activity is VideoPlayerActivity. Inline players show a single time value
	 * instead of "time / total".
	 */
	private var isInline = false
	/**
	 * Ensures onVideoStarted fires once, for both live and VOD.
	 */
	private var started = false
	private var vid10Done =
		false // prevent double firing onProgress when skipping, each progress point 10, 30, 50, 80, 90, 100 should be fired only once
	private var vid30Done = false
	private var vid50Done = false
	private var vid80Done = false
	private var vid90Done = false
	/**
	 * Unlike the other VOD flags, which onProgress sets, vid100Done is set by updatePlayerUI to
	 * guard onVideoFinished.
	 */
	private var vid100Done = false
	private var stream5MinDone = false
	private var stream20MinDone = false
	private var stream40MinDone = false
	private var stream60MinDone = false
	private var stream80MinDone = false
	private var stream100MinDone = false
	private var stream150MinDone = false
	private var stream200MinDone = false
	private var stream300MinDone = false
	private var stream400MinDone = false
	public val subtitleLanguages = mutableListOf<String>()
	private var settingsIcons: LinearLayout? = null
	/**
	 * Maps a quality menu label such as "720p HD" or "Auto" to its track. It is rebuilt on each
	 * tracksAvailable event, and menu clicks look up the track by item title.
	 */
	private val videoTrackMap: HashMap<String, VideoTrack> = hashMapOf()
	/**
	 * Runs updatePlayerUI on its own background thread until kill cancels it.
	 */
	private var refreshTimer: Timer? = null
	/**
	 * The four pip fields from here to pausedPosition are read by the READY handler to decide
	 * whether to seek back and stay paused after pip.
	 */
	public var pipPauseSetByActivity = false
	var wasInPipPaused = false
	private var playerState: PlayerState? = null;
	public var pipSkippedinPause = false // set when skipping while paused in pip
	/**
	 * Written by seek bar drags and by skips made while paused in pip; the READY handler seeks
	 * back to it.
	 */
	var pausedPosition = 0.toLong()
	public var wasPlaying = true;
	public var subTitlesAvailable = false
	public var subtitlesVisible = true;
	/**
	 * While true, updatePlayerUI returns at once, so the timer does not overwrite the seek bar or
	 * the labels during a drag.
	 */
	public var previewActive = false;
	/**
	 * Debounce flags. A second skip in the same direction within 500 ms is dropped and reports no
	 * listener event.
	 */
	public var isSkippingForward = false;
	public var isSkippingBack = false;
	internal var context: Context? = null
	var tracks: PKTracks? = null
		private set

	fun setControlListener(controlListener: ControlListener?) {
		mControlListener = controlListener
	}

	/**
	 * Stores every view and callback before registering anything, because the listeners and the
	 * refresh timer below read these fields.
	 */
	fun initialize(
		activity: FragmentActivity? = null,
		player: KalturaPlayer,
		playButton: ImageView?,
		silentButton: ImageView?,
		buttonSeekForward: ImageView?,
		buttonSeekBackward: ImageView?,
		seekbar: SeekBar?,
		tvTime: TextView?,
		livestreamIndicator: ImageView?,
		buttonQuality: TextView?,
		progressBar: ProgressBar?,
		ccSwitch: ImageView?,
		pipSwitch: ImageView?,
		close: ImageView?,
		videoStateListener: OnVideoStateListener?,
		tvPreviewTime: TextView?,
		previewImage: ImageView?,
		previewFullImage: ImageView?,
		layoutControlPlaybar: View?,
		previewHolder: FrameLayout?,
		settingsIcons: LinearLayout?,
		onLoading: () -> Unit,
		onReady: () -> Unit,
	) {
		mKalturaPlayer = player
		mActivity = activity
		mPlayButton = playButton
		mFwdButton = buttonSeekForward
		mBackButton = buttonSeekBackward
		this.mSeekBar = seekbar
		this.mTvTime = tvTime
		mLivestreamIndicator = livestreamIndicator
		mIbQuality = buttonQuality
		mSilentButton = silentButton
		this.progressBar = progressBar
		this.videoListener = videoStateListener
		this.onLoading = onLoading
		this.onReady = onReady
		this.ccSwitch = ccSwitch
		this.pipSwitch = pipSwitch
		this.close = close
		this.tvPreviewTime = tvPreviewTime
		this.settingsIcons = settingsIcons
		this.previewImage = previewImage
		this.previewFullImage = previewFullImage
		this.layoutControlPlaybar = layoutControlPlaybar
		this.previewHolder = previewHolder
		// Inline mode always starts by showing the remaining time.
		isInline = activity !is VideoPlayerActivity
		if (isInline) remainTime = true
		// audio focus
		audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
		Timber.d("FCBVideo | Routine - audioManager is available: ${audioManager != null}")
		// Ignored while the pip window is active or when no player is set. Any loss of focus,
		// including one that allows ducking, pauses playback, and a regained focus resumes it.
		afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
			Timber.d("FCBVideo | Routine - AudioFocusChanged: $focusChange")
			if (mKalturaPlayer != null && !SharedVideoHelper.isPipWindowActive.value) {
				when (focusChange) {
					AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> pause()
					AudioManager.AUDIOFOCUS_GAIN -> play()
				}
			}
		}
		// Below API 26, focusRequest stays null, so requestAudioFocus and kill skip audio focus
		// entirely.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// focus is requested once the player is ready
			focusRequest =
				AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
					setAudioAttributes(
						AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_MEDIA)
							.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
							.build()
					)
					// Delayed gain lets the system grant focus later through the listener. Pausing
					// when ducked routes duck events to the listener, which then pauses.
					setAcceptsDelayedFocusGain(true)
					setOnAudioFocusChangeListener(afChangeListener!!)
					setWillPauseWhenDucked(true)
				}.build()
		}
		// UI refresh timer
		refreshTimer = Timer()
		// First run is immediate, then it repeats every REFRESH_CONTROL_TIME ms.
		refreshTimer!!.schedule(object : TimerTask() {
			override fun run() {
				updatePlayerUI()
			}
		}, 0, REFRESH_CONTROL_TIME)
		// The popup is anchored to the quality label. Without an activity, tapping that label does
		// nothing.
		if (activity != null) popup = PopupMenu(activity, mIbQuality)
		// Shows the chosen label, switches to the mapped track, then reports a resolution change.
		// Returning true consumes the click.
		popup?.setOnMenuItemClickListener { item: MenuItem ->
			mIbQuality?.text = item.title
			selectTrackAndPlay(item)
			// tracking
			videoMetadata?.let { vM ->
				trackingInterface?.let {
					trackingInterface.eventVideoResolutionChange(
						name = vM.title,
						videoId = vM.videoId,
						category = vM.category ?: "",
						paywall = vM.paywall,
						contentDelivery = vM.contentDelivery
					)
				}
			}
			true
		}
		// Only a user pause clears wasPlaying; play sets it back to true.
		mPlayButton?.setOnClickListener {
			if (player.isPlaying) {
				pause()
				wasPlaying = false
			} else
				play()
		}
		mSilentButton?.setOnClickListener { toggleMute() }
		// Tapping CC does nothing until tracksAvailable has found a SubRip text track.
		ccSwitch?.setOnClickListener { if (subTitlesAvailable) toggleSubtitles() }
		initSubtitleStyles()
		addPlayerEvents()
		seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				// Show a preview thumbnail for the position under the thumb
				val newPos = player.duration * progress / 100L
				if (newPos > 0) {
					pausedPosition = newPos
					previewHolder?.visibility = View.VISIBLE
					// The thumbnail and label update only between 1 and 96 percent. Progress 0
					// gives position 0, which hides the holder in the else branch.
					if (progress > 0 && progress < 97) {
						// Requests the thumbnail by whole second: 150000 ms becomes 150.
						getBitmapFromFrame(
							(newPos / 1000.0)
								.roundToInt()
						)
						tvPreviewTime?.let {
							it.text = positionToTimeString(newPos)
							val layoutParams = it.layoutParams as FrameLayout.LayoutParams
							layoutParams.gravity = Gravity.CENTER_HORIZONTAL
							val density: Float = it.context.resources.displayMetrics.density
							// Shifts the label by 3 dp per percent. At 25 percent and density 2,
							// marginEnd is 150 px.
							layoutParams.marginEnd = (progress * density * 3).toInt()
							it.layoutParams = layoutParams
						}
						previewHolder?.let {
							it.minimumWidth = seekbar.width
							val hW = 237
							it.minimumHeight = hW
							it.requestLayout()
						}
					}
				} else {
					previewHolder?.visibility = View.GONE
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {
				showPreview(true)
			}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {
				// Uses the same percent-to-milliseconds mapping as onProgressChanged, seeks, then
				// brings back the normal controls.
				val tempFloat1: Float = (seekBar!!.progress * player.duration).toFloat()
				val currentPos = (tempFloat1 / 100).toLong()
				player.seekTo(currentPos)
				showPreview(false)
			}
		})
		buttonQuality?.setOnClickListener { popup?.show() }
		tvTime?.setOnClickListener { remainTime = !remainTime }
		// The seek bar is hidden for live content.
		with(ViewVisibilityExtensions) {
			seekbar?.visibleOrGone(videoMetadata?.contentDelivery != ContentDelivery.Live, false)
		}
	}

	/**
	 * Sets the medium font on the default style and the regular font on the off style. An asset
	 * font is tried first, and the bundled font resource is given to unwrapOr as the alternative.
	 */
	private fun initSubtitleStyles() {
		mActivity?.let { activity ->
			// Initialize typefaces
			val medTypeface = Try {
				Typeface.createFromAsset(activity.resources?.assets, "fonts/fcs_sbold.ttf")
			}.unwrapOr(
				ResourcesCompat.getFont(
					activity,
					R.font.fcsans_semibold
				)
			)
			val regTypeface = Try {
				Typeface.createFromAsset(activity.resources?.assets, "fonts/fcs_rg.ttf")
			}.unwrapOr(
				ResourcesCompat.getFont(
					activity,
					R.font.fcsans_regular
				)
			)
			defaultSubtitlePositionDefault.setAssetTypeface(medTypeface)
			subtitleOffStyle.setAssetTypeface(regTypeface)
		}
	}

	/**
	 * Also sets remainTime, so later timer ticks keep the remaining format. seekBarTime is in
	 * milliseconds: a duration of 90000 and 30000 gives "-00:01:00 / 00:01:30".
	 */
	fun displayRemainingTime(seekBarTime: Int) {
		val player = mKalturaPlayer ?: return
		remainTime = true
		// get Strings
		val timeString = positionToTimeString(player.duration - seekBarTime)
		val durationString = positionToTimeString(player.duration)
		mTvTime?.text = "-$timeString / $durationString"
	}

	/**
	 * Swaps the player view and playbar for the preview views, and back. On hide, the CC icon
	 * follows subTitlesAvailable and the close icon follows hideCloseIcon.
	 */
	fun showPreview(show: Boolean) {
		if (show) {
			previewActive = true
			previewFullImage?.visibility = View.VISIBLE
			previewImage?.visibility = View.VISIBLE
			previewHolder?.visibility = View.VISIBLE
			tvPreviewTime?.visibility = View.VISIBLE
			mKalturaPlayer?.playerView?.visibility = View.GONE
			layoutControlPlaybar?.visibility = View.GONE
			mTvTime?.visibility = View.GONE
			settingsIcons?.visibility = View.GONE
			ccSwitch?.visibility = View.GONE
			pipSwitch?.visibility = View.GONE
			close?.visibility = View.GONE
		} else {
			previewActive = false
			previewImage?.visibility = View.GONE
			previewFullImage?.visibility = View.GONE
			previewHolder?.visibility = View.GONE
			tvPreviewTime?.visibility = View.GONE
			mKalturaPlayer?.playerView?.visibility = View.VISIBLE
			layoutControlPlaybar?.visibility = View.VISIBLE
			mTvTime?.visibility = View.VISIBLE
			settingsIcons?.visibility = View.VISIBLE
			ccSwitch?.visibility = if (subTitlesAvailable) View.VISIBLE else View.GONE
			pipSwitch?.visibility = View.VISIBLE
			close?.visibility = if (hideCloseIcon) View.GONE else View.VISIBLE
		}
	}

	/**
	 * Loads nothing when isActive reports the context as inactive. A failed load leaves the
	 * current image as it is, and a cleared load shows the placeholder.
	 */
	private fun setImageFromUrlAsync(url: String, context: Context, imageView: ImageView) {
		if (context.isActive()) {
			Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
				override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
					imageView.setImageBitmap(bitmap)
				}

				override fun onLoadFailed(errorDrawable: Drawable?) {
				}

				override fun onLoadCleared(placeholder: Drawable?) {
					imageView.setImageDrawable(placeholder)
				}
			})
		}
	}

	/**
	 * Truncates toward zero: 10 dp at density 2.625 gives 26 px.
	 */
	fun dpToPx(displayMetrics: DisplayMetrics, dps: Int): Int {
		val scale: Float = displayMetrics.density
		return (dps * scale).toInt()
	}


	/**
	 * Stores the context that getBitmapFromFrame later uses for thumbnail loads, initialises the
	 * OVP player with the partner and server, and warms up the HTTP client for the listed hosts.
	 */
	fun initializeKalturaBase(context: Context) {
		this.context = context
		KalturaOvpPlayer.initialize(context, partnerId, serverUrl)
		PKHttpClientManager.setHttpProvider("okhttp")
		PKHttpClientManager.warmUp(
			"https://rest-us.ott.kaltura.com/crossdomain.xml",
			"http://cdnapi.<kaltura.com/alive.html",
			"https://cdnapisec.kaltura.com/favicon.ico",
			"https://cfvod.kaltura.com/favicon.ico"
		)
	}

	/**
	 * The visible subtitle style, applied at player setup and whenever subtitles are switched on.
	 * Its typeface is set in initSubtitleStyles.
	 */
	val defaultSubtitlePositionDefault: SubtitleStyleSettings =
		SubtitleStyleSettings("DefaultStyle")
			.setTextSizeFraction(SubtitleStyleSettings.SubtitleTextSizeFraction.SUBTITLE_FRACTION_75)
			.setSubtitlePosition(PKSubtitlePosition(true))

	/**
	 * Hides subtitles by drawing both text and background transparent; the text track stays
	 * selected.
	 */
	val subtitleOffStyle: SubtitleStyleSettings =
		SubtitleStyleSettings("OffStyle")
			.setBackgroundColor(Color.TRANSPARENT)
			.setTextColor(Color.TRANSPARENT)

	/**
	 * Builds a new style object on every read.
	 */
	val subtitleOnStyle: SubtitleStyleSettings
		get() {
			return SubtitleStyleSettings("OnStyle")
				.setBackgroundColor(Color.BLACK)
				.setTextColor(Color.WHITE)
				.setTypeface(SubtitleStyleSettings.SubtitleStyleTypeface.MONOSPACE)
				.setEdgeType(SubtitleStyleSettings.SubtitleStyleEdgeType.EDGE_TYPE_DROP_SHADOW)
				.setSubtitlePosition(PKSubtitlePosition(true).setVerticalPosition(30))
		}

	/**
	 * Chooses the text track language from the app language. Any code other than de, en or es maps
	 * to "default".
	 */
	fun setSubTitle(options: PlayerInitOptions) {
		// Map two-letter language codes to three-letter subtitle codes
		fun getLanguageName(languageCode: String): String {
			return when (languageCode) {
				"de" -> "deu"
				"en" -> "eng"
				"es" -> "spa"
				else -> "default"
			}
		}
		val localizedTexts = getLanguageName(FcbLocalization.language.languageCode)
		// Set the text language for subtitles
		options.setTextLanguage(localizedTexts, PKTrackConfig.Mode.SELECTION)
		// Apply a custom subtitle style
		options.setSubtitleStyle(defaultSubtitlePositionDefault)
	}

	/**
	 * Apart from media asset, number of config are possible e. g. Captions, start time, Tags &
	 * KS.
	 **/
	fun buildOvpMediaOptions(useCaptions: Boolean = false): OVPMediaOptions {
		val mediaAsset = OVPMediaAsset()
		mediaAsset.setEntryId(entryId)
		mediaAsset.setKs("")
		val mediaOptions = OVPMediaOptions(mediaAsset)
		mediaOptions.setUseApiCaptions(useCaptions)
		// Start position is fixed at 0; a resume point is applied later through initialPos in
		// updatePlayerUI.
		mediaOptions.startPosition = 0
		return mediaOptions
	}

	/**
	 * Registers three listeners keyed by this instance: track info, state changes and playback
	 * end.
	 */
	private fun addPlayerEvents() {
		mKalturaPlayer?.let { player ->
			player.addListener(
				this,
				PlayerEvent.tracksAvailable
			) { event ->
				event.tracksInfo?.let {
					tracks = it
					fillQualityPopupMenu()
				}
				// CC is offered only if at least one text track is SubRip. subtitleLanguages keeps
				// the first two characters of each SubRip track with a non-empty language, for
				// example "deu" becomes "de", and duplicates are kept.
				event.tracksInfo.let {
					if (it.textTracks.size > 0) {
						subTitlesAvailable =
							it.textTracks.any { track -> track.mimeType == "application/x-subrip" }
						if (subTitlesAvailable) {
							ccSwitch?.setImageResource(R.drawable.cc_icon_filled)
						}
						subtitleLanguages.clear()
						val allLanguages = it.textTracks.mapNotNull { track ->
							val lang = track.language
							if (lang != null) {
								if (lang.isNotEmpty() && track.mimeType == "application/x-subrip") {
									track
								} else null
							} else null
						}
						allLanguages.forEach { track ->
							val substringify = track.language.toString().substring(0, 2)
							subtitleLanguages.add(substringify)
						}
					}
				}
				// Set visibility
				ccSwitch?.visibility = if (subTitlesAvailable) View.VISIBLE else View.GONE
			}
		}
		mKalturaPlayer?.let { player ->
			player.addListener(this, PlayerEvent.stateChanged) { event ->
				Timber.d("FCBVideo | Player - EventChanged : ${event.oldState.name} -> ${event.newState.name}")
				playerState = event.newState
				when (event.newState) {
					PlayerState.READY -> {
						// After pip, READY seeks back to pausedPosition and stays paused; if the
						// activity set that pause, its flag is cleared. If the user skipped while
						// paused in pip, the new position is kept and the skip flag clears after
						// 100 ms.
						if (!pipSkippedinPause) {
							if (wasInPipPaused && !pipPauseSetByActivity) {
								wasInPipPaused = false
								mKalturaPlayer?.setStartPosition(pausedPosition)
								mKalturaPlayer?.seekTo(pausedPosition)
								mKalturaPlayer?.pause()
								setPlayerButton(false)
							} else if (wasInPipPaused) {
								// pause was set by the activity
								mKalturaPlayer?.setStartPosition(pausedPosition)
								mKalturaPlayer?.seekTo(pausedPosition)
								mKalturaPlayer?.pause()
								setPlayerButton(false)
								pipPauseSetByActivity = false
							}
						} else {
							// reset the skip flag shortly after
							Handler(Looper.getMainLooper()).postDelayed({
								pipSkippedinPause = false
							}, 100)
						}
						// On every READY the view is shown, onReady runs and audio focus is
						// requested again.
						mKalturaPlayer?.playerView?.visibility = View.VISIBLE
						onReady?.invoke()
						requestAudioFocus()
					}

					PlayerState.LOADING -> {
						// The view stays hidden until the next READY makes it visible.
						if (wasInPipPaused) mKalturaPlayer?.playerView?.visibility = View.GONE
						onLoading?.invoke()
					}

					else -> {}  // null, idle, buffering
				}
			}
		}
		mKalturaPlayer?.let { player ->
			player.addListener(this, PlayerEvent.Type.ENDED) { event ->
				Timber.d("FCBVideo | Player - EventChanged: ENDED")
				// Seeks to 0 and shows the play icon; the finish is then reported to tracking.
				rewind()
				videoMetadata?.let { vM ->
					trackingInterface?.let {
						trackingInterface.eventVideoFinished(
							name = vM.title,
							videoId = vM.videoId,
							category = vM.category ?: "",
							paywall = vM.paywall,
							contentDelivery = vM.contentDelivery
						)
					}
				}
			}
		}
	}

	private fun selectTrackAndPlay(item: MenuItem) {
		// A title missing from the map yields a null id, which is passed to changeTrack as it is.
		val trackKey = videoTrackMap[item.title.toString()]?.uniqueId
		mKalturaPlayer?.changeTrack(trackKey)
	}

	/**
	 * null flips the current state, while an explicit value sets it. Unmuting also asks for audio
	 * focus again.
	 */
	fun toggleMute(mute: Boolean? = null) {
		Timber.d("FCBVideo | Controls - ToggleMute")
		silentMode = mute ?: !silentMode
		if (silentMode) {
			mKalturaPlayer?.setVolume(0.0f)
			mSilentButton?.setImageResource(R.drawable.ic_player_audio_mute)
		} else {
			requestAudioFocus()
			mKalturaPlayer?.setVolume(20.0f)
			mSilentButton?.setImageResource(R.drawable.ic_player_audio)
		}
	}

	private fun toggleSubtitles() {
		Timber.d("FCBVideo | Controls - ToggleSubtitles")
		// Applies the inverted state first, then stores it; subtitlesVisible starts as true.
		setSubtitles(!subtitlesVisible)
		subtitlesVisible = !subtitlesVisible
	}

	/**
	 * On selects the default style and the filled icon; off selects the transparent style and the
	 * outlined icon. The icon is tinted opaque white in both cases.
	 */
	fun setSubtitles(enabled: Boolean) {
		if (enabled) {
			subtitleOffStyle.setAssetTypeface(Typeface.createFromAsset(
				mActivity?.resources?.assets, "fonts/fcs_sbold.ttf"
			))
			mKalturaPlayer?.updateSubtitleStyle(defaultSubtitlePositionDefault)
			ccSwitch?.setImageResource(R.drawable.cc_icon_filled)
			ccSwitch?.setColorFilter(Color.argb(255, 255, 255, 255));
		} else {
			subtitleOffStyle.setAssetTypeface(Typeface.createFromAsset(
				mActivity?.resources?.assets, "fonts/fcs_rg.ttf"
			))
			mKalturaPlayer?.updateSubtitleStyle(subtitleOffStyle)
			ccSwitch?.setImageResource(R.drawable.cc_icon_outlined);
			ccSwitch?.setColorFilter(Color.argb(255, 255, 255, 255));
		}
	}

	private fun rewind() {
		setPlayerButton(false)
		mKalturaPlayer?.seekTo(0)
	}

	/**
	 * Skips forward by skipSeconds: 15 becomes +15000 ms.
	 */
	fun skipForwardBy10Sec(skipSeconds: Int) {
		skipBy(skipSeconds.toDuration(DurationUnit.SECONDS))
	}

	fun skipBackwardBy10Sec(skipSeconds: Int) {
		skipBy((-skipSeconds).toDuration(DurationUnit.SECONDS))
	}

	/**
	 * Pauses, seeks relative to the current position, and resumes only if the player was playing.
	 * For example, at 42000 ms a +10 s skip seeks to 52000. Each accepted skip creates its own
	 * single-thread executor, which clears the busy flag after 500 ms and then shuts itself down.
	 * A zero duration still pauses and resumes but does not seek.
	 */
	private fun skipBy(duration: Duration) {
		Timber.d("FCBVideo | Controls - SkipBy ${duration.inWholeSeconds}")
		val flag = mKalturaPlayer?.isPlaying ?: false
		// The busy flags are captured before the branches set them, so the listener hears only
		// about skips that actually seek.
		val skipForwardBusy = isSkippingForward
		val skipBackBusy = isSkippingBack
		mKalturaPlayer?.pause()
		if (duration.isPositive()) {
			if (!isSkippingForward) {
				isSkippingForward = true
				jumpTo(getVideoPosition() + duration.inWholeMilliseconds)
				// Timer reset to smooth ff
				val executor = Executors.newSingleThreadScheduledExecutor()
				executor.schedule({
					isSkippingForward = false
					executor.shutdown() // Shut down the executor to release resources
				}, 500, TimeUnit.MILLISECONDS)
			}
		} else if (duration.isNegative()) {
			if (!isSkippingBack) {
				isSkippingBack = true
				jumpTo(getVideoPosition() + duration.inWholeMilliseconds)
				// Timer reset to smooth rewind
				val executor = Executors.newSingleThreadScheduledExecutor()
				executor.schedule({
					isSkippingBack = false
					executor.shutdown() // Shut down the executor to release resources
				}, 500, TimeUnit.MILLISECONDS)
			}
		}
		// handle pip pause skip
		if (wasInPipPaused || pipPauseSetByActivity) {
			// Makes the next READY keep the new position instead of seeking back to the older
			// pausedPosition.
			pipSkippedinPause = true
			pausedPosition = mKalturaPlayer?.currentPosition ?: 0
		}
		if (flag) mKalturaPlayer?.play()
		if (duration.isPositive() && !skipForwardBusy) mControlListener?.onVideoFwd()
		if (duration.isNegative() && !skipBackBusy) mControlListener?.onVideoBack()
	}

	/**
	 * Returns 0 when no player is set.
	 */
	fun getVideoPosition(): Long {
		return mKalturaPlayer?.currentPosition ?: 0
	}

	/**
	 * Reports play to the listener and to tracking on every call, even if the player was already
	 * playing, and clears the shared paused-by-fragment flag.
	 */
	fun play() {
		Timber.d("FCBVideo | Controls - play ${videoMetadata?.title}")
		wasPlaying = true
		setPlayerButton(true)
		onPlay?.invoke()
		mKalturaPlayer?.play()
		mControlListener?.onVideoStarted()
		requestAudioFocus()
		SharedVideoHelper.pausedByFragement = false
		// tracking
		videoMetadata?.let { vM ->
			trackingInterface?.let {
				trackingInterface.eventVideoPlay(
					name = vM.title,
					videoId = vM.videoId,
					category = vM.category ?: "",
					paywall = vM.paywall,
					contentDelivery = vM.contentDelivery
				)
			}
		}
	}

	/**
	 * Unlike play, this does not change wasPlaying; the play button click handler does that.
	 */
	fun pause() {
		Timber.d("FCBVideo | Controls - pause ${videoMetadata?.title}")
		setPlayerButton(false)
		mKalturaPlayer?.pause()
		mControlListener?.onVideoPaused()
		// tracking
		videoMetadata?.let { vM ->
			trackingInterface?.let {
				trackingInterface.eventVideoPause(
					name = vM.title,
					videoId = vM.videoId,
					category = vM.category ?: "",
					paywall = vM.paywall,
					contentDelivery = vM.contentDelivery
				)
			}
		}
	}

	/**
	 * Starts an asynchronous 150x85 thumbnail load for the given second into the small preview.
	 * The full image receives a bitmap copy of whatever the small preview shows at this moment.
	 */
	internal fun getBitmapFromFrame(seconds: Int) {
		previewImage?.let { previewImage ->
			val url = createImageUrlForResolution(150, 85, seconds)
			context?.let { setImageFromUrlAsync(url, it, previewImage) }
		}
		previewFullImage?.setImageBitmap(previewImage?.let { image ->
			if (image.drawable != null) image.drawable.toBitmap() else null
		})
	}

	/**
	 * Returns null when no player is set.
	 */
	fun jumpTo(videoPosition: Long): Unit? {
		return mKalturaPlayer?.seekTo(videoPosition)
	}

	// Play / Pause button icon
	fun setPlayerButton(isPlaying: Boolean) {
		// Skipped when initialize got no activity.
		if (mActivity != null) {
			mPlayButton?.setImageResource(if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play)
		}
	}

	/**
	 * Runs on each timer tick. It applies a pending shared mute in the full-screen activity,
	 * clears the active videos when a pip session returns to an inline player, and requests focus
	 * for the fragment view every time.
	 */
	private fun doRuntimeAction() {
		// check for mute
		SharedVideoHelper.let {
			if (it.mute && mActivity is VideoPlayerActivity) {
				it.mute = false
				toggleMute(true)
			}
			// pip back
			if (it.wasPip && mActivity !is VideoPlayerActivity) {
				it.wasPip = false
				// clear pip state
				mFragment?.clearActiveVideos()
			}
			// get scroll update with focus
			mFragment?.view?.requestFocus()
		}
	}

	/**
	 * Called from the timer thread; all UI work is posted to the activity. For live content it
	 * hides the VOD controls and measures progress in seconds since videoStartTimeInMillis. For
	 * VOD it applies a pending initialPos, then updates the seek bar, time text, start and finish
	 * callbacks, and milestones.
	 */
	fun updatePlayerUI() {
		if (previewActive) return // don't track time during preview mode
		mActivity?.runOnUiThread {
			mKalturaPlayer?.let { player ->
				val metadata = videoMetadata ?: return@let
				val progress: Double = player.progress
				if (metadata.contentDelivery == ContentDelivery.Live) { // LIVESTREAM
					// Show/Hide parts of UI
					mSeekBar?.visibility = View.GONE
					mTvTime?.visibility = View.GONE
					mPlayButton?.visibility = View.GONE
					mFwdButton?.visibility = View.GONE;
					mBackButton?.visibility = View.GONE;
					mLivestreamIndicator?.visibility = View.VISIBLE
					// calculate the current offset
					val timepassedSeconds: Long =
						TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - videoStartTimeInMillis);
					// Pass it to the callback
					onProgress(timepassedSeconds.toInt())
					if (timepassedSeconds > 0) {
						if (!started) {
							started = true
							videoListener?.onVideoStarted()
						}
					}
				} else { // VOD
					mLivestreamIndicator?.visibility = View.GONE
					if (mKalturaPlayer?.isPlaying == true) {
						// initialPos > -1 marks a resume target. On the first playing tick it is
						// either sought to or dropped, and then reset to -1.
						if (getVideoPosition() != initialPos && initialPos > -1) {
							Timber.d("FCBVideo | Routine - jumpTo | curr:${getVideoPosition()} target:$initialPos")
							val playFrom = initialPos
							initialPos = -1
							jumpTo(playFrom)
						} else initialPos = -1
					}
					// For example, 30000 ms of 120000 gives 0.25, which becomes 25.
					val progressPercentage: Int = progress.getPercent() // Integer percentage
					// seekBar
					mSeekBar?.progress = progressPercentage
					val remainingTime = positionToTimeString(
						player.duration - player.currentPosition
					)
					val currentTime = positionToTimeString(player.currentPosition)
					val totalTime = positionToTimeString(player.duration)
					// Full form is "-00:01:30 / 00:02:00"; the inline form keeps only the first
					// part.
					var timeString =
						if (remainTime) "-$remainingTime / $totalTime" else "$currentTime / $totalTime"
					if (isInline) {
						timeString = if (remainTime) "-$remainingTime" else currentTime
					}
					// A negative duration, meaning the duration is not known yet, empties the
					// label.
					if (player.duration < 0) {
						timeString = ""
					}
					// started
					if (progressPercentage > 0 && !started) {
						progressBar?.visibility = View.GONE;
						started = true
						videoListener?.onVideoStarted()
					}
					// finished
					if (progressPercentage > 99 && !vid100Done) {
						vid100Done = true
						videoListener?.onVideoFinished()
					}
					// hide preview while playing
					if (player.isPlaying) showPreview(false)
					mTvTime?.text = timeString
					videoListener?.onTimeTick(timeString)
					onProgress(progressPercentage)
				}
				doRuntimeAction()
			}
		}
	}

	/**
	 * Track height 0 is labelled "Auto", and heights 720 and 1080 get an "HD" suffix: 1080 becomes
	 * "1080p HD" and 480 becomes "480p". Tracks with the same height share one label, and the last
	 * one wins. Labels are listed with Auto first, then by height in descending order.
	 */
	private fun fillQualityPopupMenu() {
		tracks?.let {
			videoTrackMap.clear()
			it.videoTracks.forEach { track ->
				if (track.height == 0) { // auto
					videoTrackMap["Auto"] = track
				} else {
					val hdLabel = if (track.height == 720 || track.height == 1080) "p HD" else "p"
					videoTrackMap[track.height.toString() + hdLabel] = track
				}
			}
			val sortedVideoTracks = videoTrackMap.toList().sortedByDescending {
				if (it.first == "Auto") Int.MAX_VALUE // "Auto" setzen
				else it.first.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0      // Nummerischen Teil filter
			}
			for ((trackName) in sortedVideoTracks) {
				popup?.menu?.add(trackName)
			}
			with(ViewVisibilityExtensions) {
				// The quality button is shown only when there is more than one label.
				mIbQuality?.visibleOrGone(videoTrackMap.size > 1, true)
			}
			// hide quality selection on TV devices
			val isAmazonFire32 = (mActivity?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
			if (isAmazonFire32) mIbQuality?.visibility = View.GONE
		}
	}

	/**
	 * Current position as a Duration.
	 */
	private val KalturaPlayer.position: Duration
		get() = currentPosition.toDuration(DurationUnit.MILLISECONDS)

	/**
	 * Fraction of the duration played; 0.0 to 1.0 during normal playback.
	 */
	private val KalturaPlayer.progress: Double
		get() = currentPosition.toDouble() / duration

	/**
	 * Rounds half up: 0.125 becomes 13.
	 */
	private fun Double.getPercent() = (this * 100).roundToInt()

	/**
	 * Cancels the timer, drops the fragment and context, destroys the player and clears it, so
	 * later calls do nothing. On API 26 and above it also abandons audio focus.
	 */
	fun kill() {
		context = null
		refreshTimer?.cancel()
		mFragment = null
		mKalturaPlayer?.destroy()
		mKalturaPlayer = null
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
		}
	}

	/**
	 * Called on READY, on play and on unmute; does nothing below API 26.
	 */
	fun requestAudioFocus() {
		Timber.d("FCBVideo | Routine - requestAudioFocus")
		val request = focusRequest
		if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			audioManager?.requestAudioFocus(request)
		}
	}

	/**
	 * Negative values are clamped to 0, and hours wrap at 24: 3723000 ms gives "01:02:03", while
	 * 90000000 ms (25 h) gives "01:00:00".
	 */
	internal fun positionToTimeString(position: Long): String {
		var adjustedPosition = position
		if (adjustedPosition < 0) adjustedPosition = 0 // Set to minimum value to avoid negatives
		val seconds = adjustedPosition / 1000 % 60
		val minutes = adjustedPosition / (1000 * 60) % 60
		val hours = adjustedPosition / (1000 * 60 * 60) % 24
		return String.format(
			Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds
		) // return hhmmss
	}

	/**
	 * For live content, progress is seconds since the start, and each call reports at most the
	 * first unreported threshold. A first tick at 400 s therefore reports 10s, then 30s, then 5min
	 * on the following ticks. For VOD, a milestone fires only when the whole percent equals
	 * exactly 10, 30, 50, 80 or 90. The listener receives every value.
	 */
	private fun onProgress(progress: Int) {
		var milestone: String? = null
		if (videoMetadata?.contentDelivery == ContentDelivery.Live) { // Live
			if (progress >= 10 && !stream10SecDone) {
				stream10SecDone = true;
				milestone = "10s";
			} else if (progress >= 30 && !stream30SecDone) {
				stream30SecDone = true;
				milestone = "30s";
			} else if (progress >= 60 * 5 && !stream5MinDone) {
				stream5MinDone = true;
				milestone = "5min"; // 5min = 60s * 5
			} else if (progress >= 20 * 60 && !stream20MinDone) {
				stream20MinDone = true;
				milestone = "20min"; // 20min = 60s * 20
			} else if (progress >= 40 * 60 && !stream40MinDone) {
				stream40MinDone = true;
				milestone = "40min"; // 40min = 60s * 40
			} else if (progress >= 60 * 60 && !stream60MinDone) {
				stream60MinDone = true;
				milestone = "60min"; // 60min = 60s * 60
			} else if (progress >= 80 * 60 && !stream80MinDone) {
				stream80MinDone = true;
				milestone = "80min"; // 80min = 60s * 80
			} else if (progress >= 100 * 60 && !stream100MinDone) {
				stream100MinDone = true;
				milestone = "100min"; // 100min = 60s * 100
			} else if (progress >= 150 * 60 && !stream150MinDone) {
				stream150MinDone = true;
				milestone = "150min"; // 150min = 60s * 150
			} else if (progress >= 200 * 60 && !stream200MinDone) {
				stream200MinDone = true;
				milestone = "200min"; // 200min = 60s * 200
			} else if (progress >= 300 * 60 && !stream300MinDone) {
				stream300MinDone = true;
				milestone = "300min"; // 300min = 60s * 300
			} else if (progress >= 400 * 60 && !stream400MinDone) {
				stream400MinDone = true;
				milestone = "400min"; // 400min = 60s * 400
			}
			if (milestone != null) {
				// tracking
				val vM = videoMetadata;
				trackingInterface?.let {
					trackingInterface.eventVideoMilestoneStream(
						name = vM!!.title,
						videoId = vM.videoId,
						category = vM.category ?: "",
						paywall = vM.paywall,
						contentDelivery = vM.contentDelivery,
						value = milestone
					)
				}
			}
		} else { // VOD
			if (progress == 90 && !vid90Done) {
				vid90Done = true;
				milestone = "90";
			} else if (progress == 80 && !vid80Done) {
				vid80Done = true;
				milestone = "80";
			} else if (progress == 50 && !vid50Done) {
				vid50Done = true;
				milestone = "50";
			} else if (progress == 30 && !vid30Done) {
				vid30Done = true;
				milestone = "30";
			} else if (progress == 10 && !vid10Done) {
				vid10Done = true;
				milestone = "10";
			}
			if (milestone != null) {
				videoMetadata?.let { vM ->
					trackingInterface?.let {
						trackingInterface.eventVideoMilestoneVOD(
							name = vM.title,
							videoId = vM.videoId,
							category = vM.category ?: "",
							paywall = vM.paywall,
							contentDelivery = vM.contentDelivery,
							value = milestone
						)
					}
				}
			}
		}
		videoListener?.onProgress(progress)
	}

	/**
	 * HLS manifest URL. The sp segment is the partner id followed by "00", so partner 123 gives
	 * sp/12300.
	 */
	fun createVideoUrl(): String {
		return "$serverUrl/p/$partnerId/sp/${partnerId}00/playManifest/entryId/$entryId/format/applehttp/tags/web/protocol/https/a.m3u8"
	}

	/**
	 * Same manifest path as createVideoUrl, without the format, tags and protocol parts.
	 */
	fun createEntryUrl(): String {
		return "$serverUrl/p/$partnerId/sp/${partnerId}00/playManifest/entryId/$entryId"
	}

	/** old and ugly workaround for Chromecast	**/
	@Deprecated("old and ugly acme workaround for Chromecast") fun createImageUrlForResolution(
		width: Int,
		height: Int
	): String {
		return "$serverUrl/p/$partnerId/sp/${partnerId}/thumbnail/entry_id/$entryId/width/$width/height/$height"
	}

	/** Thumbnail of the entry at the given second of the video */
	fun createImageUrlForResolution(width: Int, height: Int, vidSec: Int): String {
		// Quality is fixed at 80; getBitmapFromFrame requests 150x85 images.
		return "$serverUrl/p/$partnerId/sp/${partnerId}/thumbnail/entry_id/$entryId/quality/80/width/$width/height/$height/vid_sec/$vidSec"
	}

	/**
	 * Each callback receives the title, id, category ("" when null), paywall and delivery from
	 * videoMetadata. This class calls the play, pause, finished, resolution change and both
	 * milestone events.
	 */
	interface TrackingInterface : Serializable {
		fun eventVideoPlay(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoStarted(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoFinished(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoPause(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoResolutionChange(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoError(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoClosed(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery
		)

		fun eventVideoMilestoneStream(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery,
			value: String
		)

		fun eventVideoMilestoneVOD(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery,
			value: String
		)

		fun eventVideoBufferingSlow(
			name: String,
			videoId: String?,
			category: String,
			paywall: Set<ContentPaywall>,
			contentDelivery: ContentDelivery,
			value: String
		)

		companion object {
			// No-op implementation for callers that need a non-null tracker.
			val empty: TrackingInterface = object : TrackingInterface {
				override fun eventVideoPlay(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoStarted(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoFinished(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoPause(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoResolutionChange(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoError(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoClosed(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery
				) {
				}

				override fun eventVideoMilestoneStream(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery,
					value: String
				) {
				}

				override fun eventVideoMilestoneVOD(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery,
					value: String
				) {
				}

				override fun eventVideoBufferingSlow(
					name: String,
					videoId: String?,
					category: String,
					paywall: Set<ContentPaywall>,
					contentDelivery: ContentDelivery,
					value: String
				) {
				}
			}
		}
	}

	/**
	 * Every method is an open no-op, so subclasses override only what they need. onVideoFwd and
	 * onVideoBack fire only for skips that are not dropped by the 500 ms debounce.
	 */
	abstract class ControlListener {
		open fun onVideoStarted() {}
		open fun onVideoPaused() {}
		open fun onVideoBack() {}
		open fun onVideoFwd() {}
	}
}
