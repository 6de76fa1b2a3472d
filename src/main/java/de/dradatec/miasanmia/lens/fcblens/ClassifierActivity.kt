/*
 * Runs a camera screen that passes preview frames to a classifier and, once one label holds steady
 * with high confidence, looks that label up in a lens list and opens the matching video or link.
 * onPreviewSizeChosen must run before processImageRGBbytes, since it creates the classifier and
 * the bitmap that each frame is copied into. The lens list comes from a shared view model and is
 * read inside background work. After a match, the tracking fields are reset, so the next label
 * must again be held steady.
 */
package de.dradatec.miasanmia.lens.fcblens

import android.content.Intent
import android.graphics.Bitmap
import android.media.ImageReader
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.lens.SharedViewModel
import de.dradatec.miasanmia.lens.custom.SwlensCentral
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentDelivery

class ClassifierActivity : CameraActivity(), ImageReader.OnImageAvailableListener {
    private var rgbFrameBitmap: Bitmap? = null
    private var sensorOrientation: Int = 0

    /**
     * Created in onPreviewSizeChosen, so it stays null and classification yields nothing until a
     * preview size is chosen.
     */
    private var classifier: MSCognitiveServicesClassifier? = null

    private var localePath: String? = null
    private val viewModel: SharedViewModel by viewModels()

    private var firstScan = true
    /**
     * Label currently being timed; timeMatched counts milliseconds since firstMatchTimestamp while
     * the classifier keeps returning this label.
     */
    private var trackedObj: String? = null
    private var firstMatchTimestamp = 0.0
    private var timeMatched = 0.0

    /**
     * Local copy of the view model's lens list, locked on itself because the observer writes it
     * and processResult reads it from background work.
     */
    private val lensMap = mutableListOf<LensItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localePath = intent.extras?.getString(ARG_LOCALE)

        // Each update replaces the whole list, so no stale entries remain.
        viewModel.lensMap.observe(this, {
            synchronized(lensMap) {
                lensMap.clear()
                lensMap.addAll(it)
            }
        })
        viewModel.fetchLensMap()

        SwlensCentral.trackingInterfaceLens?.trackFcbLensOpen(SwlensCentral.loggedIn)
    }

    override fun onStart() {
        super.onStart()

        val container = findViewById<ViewGroup>(de.dradatec.miasanmia.lens.R.id.tutContainer)
        findViewById<TextView>(de.dradatec.miasanmia.lens.R.id.lens_tut_title).text = FcbLocalization.localized(getString(de.dradatec.miasanmia.lens.R.string.fcbcamera_lens_tutorial_title))

        container.setOnClickListener { container.visibility = View.GONE }
    }

    override fun getLayoutId(): Int {
        return de.dradatec.miasanmia.lens.R.layout.camera_connection_fragment
    }

    override fun onPreviewSizeChosen(size: Size?, rotation: Int) {
        classifier = MSCognitiveServicesClassifier(this)
        previewWidth = size?.width ?: 0
        previewHeight = size?.height ?: 0

        // Rotation relative to the screen, for example rotation 90 on screen orientation 0 gives
        // 90.
        sensorOrientation = rotation - getScreenOrientation()

        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888)
        yuvBytes = arrayOfNulls(3)
    }

    override fun processImageRGBbytes(rgbBytes: IntArray?) {
        if (rgbBytes == null) return

        // With stride previewWidth this writes a full frame, so rgbBytes must hold at least
        // previewWidth times previewHeight values.
        rgbFrameBitmap?.setPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight)

        runInBackground {
            val result = classifier?.classifyImage(rgbFrameBitmap, sensorOrientation)

            result?.let {
                if (firstScan) {
                    trackedObj = result.title
                    firstMatchTimestamp = SystemClock.uptimeMillis().toDouble()
                    firstScan = false
                }
                // For example, label A first seen at 0 ms and again at 1200 ms gives timeMatched
                // 1200, which passes the check below; label B at that point resets the timer to 0.
                if (result.title == trackedObj) {
                    timeMatched = SystemClock.uptimeMillis().toDouble() - firstMatchTimestamp
                } else {
                    timeMatched = 0.0
                    trackedObj = result.title
                    firstMatchTimestamp = SystemClock.uptimeMillis().toDouble()
                }

                // Accept a label only after it was seen steadily for over 1.1 s with high confidence
                if (timeMatched > 1100 && (result.confidence ?: 0.0f) > 0.8f) {
                    processResult(result.title)
                } else {
                    setComputing(false)
                }

                // Runs only when a result came back; a null result skips it.
                postInferenceCallback?.run()
            }
        }
    }

    private fun processResult(tag: String) {
        // Forces the next result to start tracking afresh.
        firstScan = true

        val item = synchronized(lensMap) { lensMap.firstOrNull { it.label == tag } }

        item?.let {
            // A locale other than de, en or es gives a null link.
            val link = when (localePath) {
                "de" -> item.target?.get("de")
                "en" -> item.target?.get("en")
                "es" -> item.target?.get("es")
                else -> null
            }

            when (item.type) {
                "KALTURA" -> {
                    processKaltura(link, item.label)
                }
                "ARTICLE" -> {
                    processLink(link, LinkType.ARTICLE)
                }
                "URL" -> {
                    processLink(link, LinkType.URL)
                }
                "VIDEO" -> {
                    processLink(link, LinkType.VIDEO)
                }
                else -> { }
            }

            // With a tracking interface present, the method returns here without calling
            // setComputing(false); without one, or with no matching item, it falls through to that
            // call.
            SwlensCentral.trackingInterfaceLens?.let { tracking ->
                tracking.trackFcbLensScan(item.label)
                return
            }
        }

        setComputing(false)
    }

    private fun processLink(uuid: String?, type: LinkType) {
        // The activity finishes even when uuid is null and the deeplink is skipped.
        setResult(99)
        finish()
        SwlensCentral.deeplinkInterface?.callDeeplink(uuid ?: return, type)
    }

    private fun processKaltura(s: String?, label: String) {
        // Unlike processLink, this path starts the player without finishing this activity.
        val intent = Intent(this, VideoPlayerActivity::class.java)

        intent.putExtra("SERVER_URL_ARG", SwlensCentral.kalturaDomain)
        intent.putExtra("PARTNER_ID_ARG", SwlensCentral.kalturaId)

        intent.putExtra(
            "VIDEO_METADATA_ARG",
            VideoMetadata(category = label, contentDelivery = ContentDelivery.OnDemand, videoId = s)
        )
        intent.putExtra("VIDEO_TRACKING_INTERFACE_ARG", SwlensCentral.trackingInterfaceVideo)

        startActivity(intent)
    }

    companion object {
        /**
         * Intent extra key that holds the locale code read in onCreate.
         */
        var ARG_LOCALE = "ARG_LOCALE"
    }
}
