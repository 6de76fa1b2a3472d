/*
 * Plays the audio of one AudioGuideItem, chosen from a list that arrives in the launching intent,
 * with play/pause, 10-second skips, a seek bar and previous/next paging. onCreate reads the list
 * and the start index, and initPlayer builds an ExoPlayer whose HTTP requests carry basic-auth and
 * user-agent headers; only then are the controls wired. selectedPos and selectedItem are shared
 * state: paging first moves selectedPos, then changeTrack loads the item at that index, and
 * setMetadata and setStatusPrevNext redraw from it. A main-thread runnable polls the player every
 * 100 ms for the seek bar, and player callbacks sync the play/pause icon and rewind at track end.
 */
package de.dradatec.miasanmia.audioguide

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.model.AudioGuideItem
import de.dradatec.miasanmia.databinding.ActivityAgaudioBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import okhttp3.Credentials
import timber.log.Timber
import kotlin.math.ceil

@AndroidEntryPoint
class AGAudioActivity : Hilt_AGAudioActivity(), Player.Listener {

    /**
     * Assigned only in initPlayer; onDestroy checks isInitialized because onCreate can leave
     * through goBack before the player is built.
     */
    private lateinit var player: ExoPlayer
    /**
     * Index into itemList; onCreate checks it against the list, and the prev/next enabling keeps
     * later moves within 0 until size.
     */
    private var selectedPos: Int = 0
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAgaudioBinding.inflate(layoutInflater) }
    private lateinit var selectedItem: AudioGuideItem
    private lateinit var progressRunnable: Runnable
    /**
     * Skip step in seconds; the click handlers multiply it by 1000 because ExoPlayer positions are
     * milliseconds.
     */
    private val seekInterval = 10

    private lateinit var itemList: ArrayList<AudioGuideItem>

    /**
     * Cross-protocol redirects are allowed, so a stream redirected between http and https still
     * loads.
     */
    private var httpDataSourceFactory: HttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    /**
     * The lambda runs once per created data source, so the credentials and user agent are read
     * from MiasanmiaPaymentSingleton at each creation, not when the activity is built.
     */
    private var dataSourceFactory: DataSource.Factory = DataSource.Factory {
        val dataSource = httpDataSourceFactory.createDataSource()
        dataSource.setRequestProperty(
            "Authorization",
            Credentials.basic(MiasanmiaPaymentSingleton.apiUser, MiasanmiaPaymentSingleton.apiPwd)
        )
        dataSource.setRequestProperty("User-Agent", MiasanmiaPaymentSingleton.useragent)
        dataSource
    }

    /**
     * Keys a launching caller must use: an inner Bundle under KEY_BUNDLENAME holding the start
     * index and the parcelable item list.
     */
    object AGConstants {
        const val KEY_POSITION = "startPosition"
        const val KEY_BUNDLENAME = "config"
        const val KEY_ITEMLIST = "itemList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // toolbar
        setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle("")
        // header customization
        MiasanmiaPaymentSingleton.appConfigArenaApp?.let { cfg ->
            cfg.headerColorCodes?.let { headerCfg ->
                // default color header Drawable
                var headerDrawable: Drawable = LayoutHelper.createHeaderDrawable(
                    headerCfg.liteMode.color1,
                    headerCfg.liteMode.color2
                )
                // if we want use darkmode color codes
                if (isDarkModeActive()) {
                    // In dark mode the dark colour pair replaces the default drawable; the same
                    // drawable then colours both the status bar and the action bar.
                    headerDrawable = LayoutHelper.createHeaderDrawable(
                        headerCfg.darkMode.color1,
                        headerCfg.darkMode.color2
                    )
                }
                setStatusBarGradiant(this, headerDrawable)
                supportActionBar?.setBackgroundDrawable(headerDrawable)
            }
        }

        // get item from Bundle
        intent?.extras?.let { b ->
            b.get(AGConstants.KEY_BUNDLENAME)?.let { config ->
                if (config is Bundle) {
                    // getInt yields 0 when the key is absent, and an index past the list makes
                    // itemList[selectedPos] throw, which closes the screen here.
                    try {
                        // selected item
                        selectedPos = config.getInt(AGConstants.KEY_POSITION)
                        // all items
                        itemList = config.getParcelableArrayList(AGConstants.KEY_ITEMLIST)
                            ?: ArrayList<AudioGuideItem>()
                        // Set Item
                        selectedItem = (itemList[selectedPos])
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        goBack()
                        // finishing does not end onCreate, so each exit returns at once; otherwise
                        // the code below would use the player before it exists.
                        return
                    }
                    // An item without an audioUrl closes the screen before any player is built.
                    selectedItem.audioUrl?.let {
                        initPlayer(it)
                    } ?: run {
                        goBack()
                        return
                    }
                } else {
                    goBack()
                    return
                }

            }
        } ?: run {
            goBack()
            return
        }
        // hide count label
        with(ViewVisibilityExtensions) {
            // The count label stays hidden, though setStatusPrevNext still fills in its text.
            binding.tvCount.visibleOrGone(false, false)
        }
        setMetadata()
        setStatusPrevNext()

        binding.ivPlayPause.setOnClickListener {
            // Only toggles playback; the icon changes later in onIsPlayingChanged when the player
            // reports the new state.
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
        binding.ivBack.setOnClickListener {
            val newPosition = player.currentPosition - seekInterval * 1000
            // No clamping: at 7,000 ms a back skip gives -3,000, so the click does nothing rather
            // than jumping to 0.
            if (newPosition > 0) {
                player.seekTo(newPosition)
            }
        }
        binding.ivFwd.setOnClickListener {
            val newPosition = player.currentPosition + seekInterval * 1000
            // Likewise a forward skip that would pass the duration is ignored rather than moved to
            // the end.
            if (newPosition < player.duration) {
                player.seekTo(newPosition)
            }
        }
        // Seekbar Handling
        val seekbarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, user: Boolean) {
                if (user) {
                    val duration = player.duration
                    // Progress is a percentage: with a 180,000 ms track and progress 25 this gives
                    // 45,000 ms, shown as "0:45". While dragging only the label moves; the seek
                    // waits for onStopTrackingTouch.
                    val pross = duration * progress / 100f
                    binding.tvTimeProgress.text = getPlayerTime(pross.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val pos = seekBar?.progress ?: 0
                val duration = player.duration
                // Converts the released percentage to milliseconds, e.g. 50 on a 240,000 ms track
                // seeks to 120,000.
                val progr = duration * (pos.toFloat() / 100f)
                player.seekTo(progr.toLong())
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(seekbarListener)
        // Paging Prev, Next
        binding.ivPrev.setOnClickListener {
            // Prev is disabled at index 0, so the click only runs while an earlier item exists.
            if (selectedPos > 0) {
                selectedPos--
                changeTrack()
                setStatusPrevNext()
            }
        }

        binding.ivNext.setOnClickListener {
            // setStatusPrevNext disables Next on the last item, and a disabled view gets no
            // clicks.
            if (selectedPos < itemList.size) {
                selectedPos++
                changeTrack()
                setStatusPrevNext()
            }
        }

        binding.btnLaunchVideo.setOnClickListener {
            // Null fields become empty strings; the button is only visible when vKalturaID is
            // non-empty, per setMetadata.
            AGHelper.launchVideoPlayer(
                this,
                selectedItem.vKalturaID ?: "",
                selectedItem.title ?: "",
                selectedItem.subtitle ?: ""
            )
        }

        setupAccessibility()
    }

    private fun initPlayer(audioUrl: String?) {
        // http is switched to https, and a null URL becomes an empty string.
        var url = audioUrl?.replace("http://", "https://") ?: ""
        val item = MediaItem.fromUri(url)
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory)).build()
        player.addListener(this)
        player.setMediaItem(item)
        player.prepare()
        // Playback starts on its own once preparation finishes.
        player.playWhenReady = true

        // refresh the seek bar every 100 ms
        val handler = Handler(Looper.getMainLooper())
        // Reposts itself every 100 ms on the main looper and stops rescheduling once the activity
        // is destroyed.
        progressRunnable = Runnable {
            if (isDestroyed) return@Runnable
            val location = player.currentPosition
            updateSeekBar(location, player.duration)
            handler.postDelayed(progressRunnable, 100)
        }
        // The first refresh runs at once, so the seek bar and labels fill in before the first 100
        // ms tick.
        handler.postDelayed(progressRunnable, 0)
    }

    /**
     * Reuses the existing player: setMediaItem replaces the current track, and the new item is
     * read from selectedPos, which the caller has already moved.
     */
    private fun changeTrack() {
        // skip to position
        selectedItem = itemList[selectedPos]
        var url = selectedItem.audioUrl ?: ""
        url = url.replace("http://", "https://")
        val nextItem = MediaItem.fromUri(url)
        player.setMediaItem(nextItem)
        // An empty URL disables and dims the transport buttons, skips preparing and shows a
        // snackbar; a later item with audio turns them back on.
        setNoAutoButtonStatus(url.isEmpty())
        if (url.isNotEmpty())
        {
            player.prepare()
            player.playWhenReady = true
        }
        else
        {
            showDefaultSnackBar(
                this,
                message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_no_audio)
            )
        }
        setMetadata()
    }

    private fun setMetadata() {
        setTitle(selectedItem.title)
        // Shown as the uppercased title, a dash, then the subtitle, e.g. "TOWER - North side".
        binding.tvTitle.text = "${selectedItem.title?.uppercase()} - ${selectedItem.subtitle}"
        selectedItem.previewUrl?.let {
            binding.ivCover.loadOptimizedDelayed(
                it,
                TransformationPreset.Ratio_1x1,
                loadWithGlide()
            )
        }
        with(ViewVisibilityExtensions) {
            // The video button only shows when the item has a non-empty vKalturaID.
            binding.btnLaunchVideo.visibleOrGone(
                !selectedItem.vKalturaID.isNullOrEmpty(),
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback on return to the foreground; onPause stops it without releasing the
        // player.
        player.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // release frees the player's resources; the guard covers onCreate having exited early.
        if (::player.isInitialized) player.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Both back paths end in supportFinishAfterTransition, so any shared-element transition is
        // reversed.
        goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBack()
        }
        // Returns true for every item, so no menu selection is passed on.
        return true
    }

    private fun goBack() {
        supportFinishAfterTransition()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Driven by the player, so the icon follows pauses from any source, including onPause and
        // track end.
        if (isPlaying) {
            binding.ivPlayPause.setImageDrawable(
                resources.getDrawable(
                    android.R.drawable.ic_media_pause,
                    applicationContext.theme
                )
            )
        } else {
            binding.ivPlayPause.setImageDrawable(
                resources.getDrawable(
                    android.R.drawable.ic_media_play,
                    applicationContext.theme
                )
            )
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // rewind and stop when the track has finished
        if (playbackState == Player.STATE_ENDED) {
            // At the end of the track it rewinds to 0 and pauses, so Play starts again from the
            // beginning.
            player.seekTo(0)
            player.pause()
        }
    }

    private fun updateSeekBar(sec: Long, dur: Long) {
        runOnUiThread {
            // Percent rounded up: 61,000 of 180,000 ms is 33.9, shown as 34.
            binding.seekBar.progress = ceil(sec * 100.0 / dur).toInt()
            binding.tvTimeProgress.text = getPlayerTime(sec)
            // The total time label is only written while the duration is non-negative.
            if (dur >= 0) {
                binding.tvTimeFull.text = getPlayerTime(dur)
            }
        }
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds, e.g. 125,400 ms becomes 125 s and
     * then "2:05".
     */
    private fun getPlayerTime(time: Long): String {
        val timeSec = time / 1000
        val h = timeSec / 3600
        val m = (timeSec % 3600) / 60
        val s = (timeSec % 60)

        return if (s < 10) "$m:0$s" else "$m:$s"
    }

    /**
     * Localized content descriptions for screen readers on the home button, the skip controls,
     * play/pause and the header logo.
     */
    private fun setupAccessibility() {
        val voClose = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_close)
        val voNext = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_forward)
        val voPrev =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_backward)
        val voResume = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_play)


        supportActionBar?.setHomeActionContentDescription(voClose)

        binding.ivFwd.contentDescription = voNext
        binding.ivBack.contentDescription = voPrev
        binding.ivPlayPause.contentDescription = voResume

        // The logo is looked up by id from the root view rather than through a binding field.
        val appLogo = binding.root.findViewById<ImageView>(R.id.ivLogo)
        val voAppLogo = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_appheader)
        appLogo.contentDescription = voAppLogo
    }

    /**
     * Disabled controls are also dimmed to 0.4 alpha, so the state can be seen.
     */
    private fun setNoAutoButtonStatus(hideButtons: Boolean) {
        binding.ivBack.isEnabled = !hideButtons
        binding.ivPlayPause.isEnabled = !hideButtons
        binding.ivFwd.isEnabled = !hideButtons

        binding.ivBack.alpha = if (hideButtons) 0.4f else 1f
        binding.ivPlayPause.alpha = if (hideButtons) 0.4f else 1f
        binding.ivFwd.alpha = if (hideButtons) 0.4f else 1f
    }

    private fun setStatusPrevNext() {
        // Each button is enabled while an item lies in its direction. At either end, the matching
        // button is disabled and dimmed. With a single item both stay disabled.
        if (selectedPos > 0) {
            binding.ivPrev.isEnabled = true
            binding.ivPrev.alpha = 1f
        }
        if (selectedPos < (itemList.size - 1)) {
            binding.ivNext.isEnabled = true
            binding.ivNext.alpha = 1f
        }
        if (selectedPos == 0) {
            binding.ivPrev.isEnabled = false
            binding.ivPrev.alpha = .4f
        }
        if (selectedPos == (itemList.size - 1)) {
            binding.ivNext.isEnabled = false
            binding.ivNext.alpha = .4f
        }
        // update count
        binding.tvCount.text = "${selectedPos+ 1}/${itemList.size}"
    }

}
