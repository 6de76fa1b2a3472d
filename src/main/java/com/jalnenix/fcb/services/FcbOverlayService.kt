/*
 * Keeps a floating score pin for the focus match drawn over other apps and refreshes it while the
 * service runs. onCreate builds a GlobalOverlay, schedules a Timer that calls refreshData at once
 * and then every 60 seconds, inflates the pin view, caches its child views and adds the pin to the
 * overlay. Each refresh cancels the previous coroutine and collects stripe again; on the main
 * thread it loads both logos, builds a time label and passes scores and label to updateOverlay.
 * Removing the overlay cancels the timer and stops the service, and onDestroy cancels both the
 * timer and the running job.
 */
package com.jalnenix.fcb.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.isActive
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.localization.FcbLocalization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * ## FcbOverlayService
 *
 * The FcbOverlayService is a persistent overlay service that keeps score updated
 * and is used as a pinned view for a current focus match.
 *
 */
class FcbOverlayService : Service() {

    /**
     * A single background thread runs every refresh tick; once cancelled, it cannot schedule
     * again.
     */
    private val timer = Timer()
    /**
     * Converted to 60000 ms as the Timer period in onCreate.
     */
    private val refreshRate: Duration = 60.toDuration(DurationUnit.SECONDS)
    private var mGlobalOverlay: GlobalOverlay? = null
    /**
     * Written on the Timer thread in refreshData and read on the main thread in onDestroy.
     */
    @Volatile
    private var refreshJob: Job? = null

    /**
     * These stay null until onCreate inflates the layout, so every later access uses safe calls.
     */
    private var floatView: View? = null
    private var ivLogoHome: ImageView? = null
    private var ivLogoGuest: ImageView? = null
    private var tvGoalHome: TextView? = null
    private var tvGoalGuest: TextView? = null
    private var tvTime: TextView? = null

    override fun onCreate() {
        super.onCreate()

        mGlobalOverlay = GlobalOverlay(this)
        // Delay 0 runs the first refresh immediately on the Timer thread; later runs follow 60000
        // ms after each previous run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                refreshData()
            }
        }, 0, refreshRate.inWholeMilliseconds)

        // create the filler view of the view floating above all other views
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root, inflate attaches the layout to the anonymous FrameLayout and
        // returns it, so floatView is that FrameLayout. It consumes BACK only on ACTION_DOWN and
        // passes every other key event on.
        floatView = inflater.inflate(R.layout.overlay_float_view, object : FrameLayout(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else super.dispatchKeyEvent(event)
            }
        })

        ivLogoHome = floatView?.findViewById(R.id.ivLogoHome)
        ivLogoGuest = floatView?.findViewById(R.id.ivLogoGuest)
        tvGoalHome = floatView?.findViewById(R.id.tvGoalHome)
        tvGoalGuest = floatView?.findViewById(R.id.tvGoalGuest)
        tvTime = floatView?.findViewById(R.id.tvTime)

        // add the overlay element to the screen
        mGlobalOverlay?.addOverlayView(
            floatView,
            { Timber.d("[LiveScorePin] | Overlay onClick") },
            { false },
            object: GlobalOverlay.OnRemoveOverlayListener {
                // stopSelf leads to onDestroy, which cancels the timer again; a second
                // Timer.cancel has no effect.
                override fun onRemoveOverlay(v: View?, isRemovedByUser: Boolean) {
                    Timber.d("[LiveScorePin] | Overlay removed by user: ${isRemovedByUser}")
                    timer.cancel()
                    stopSelf()
                }
            }
        )
    }

    /**
     * Runs on the Timer thread. GlobalScope is not tied to the service, so the job handle is kept
     * to cancel the previous collection on each tick and the last one in onDestroy.
     */
    private fun refreshData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch {

            // A null emission only logs a failure and leaves the pin's current values unchanged.
            stripe.collect {
                if (it != null) {
                    Timber.d("[LiveScorePin] | FocusMatch loaded")
                    Timber.d("MatchID: ${it.match?.id} | Home: ${it.match?.home?.name?.medium} | Away: ${it.match?.away?.name?.medium} | Kickoff: ${it.match?.start}")

                    // Every view change below happens on the main thread.
                    withContext(Dispatchers.Main) {

                        // load the team logos
                        if (this@FcbOverlayService.isActive()) {
                            // A missing logo skips loading, so the view keeps whatever image it
                            // already had.
                            it.match?.home?.logo?.let { logo ->
                                ivLogoHome?.loadOptimizedDelayed(
                                    logo,
                                    transformationPreset = TransformationPreset.Ratio_1x1,
                                    load = loadWithGlide(builder = { request -> request.circleCrop() })
                                )
                            }
                            it.match?.away?.logo?.let { logo ->
                                ivLogoGuest?.loadOptimizedDelayed(
                                    logo,
                                    transformationPreset = TransformationPreset.Ratio_1x1,
                                    load = loadWithGlide(builder = { request -> request.circleCrop() })
                                )
                            }
                        }

                        // "-" marks a label with no time, and updateOverlay tests for it. When the
                        // clock is shown, descriptionShort is used as is. Otherwise the period
                        // picks the format: for example, FIRST_EXTRA_TIME with descriptionShort
                        // "105" and additionalDescriptionShort "+1" gives "· 105 +1". Periods not
                        // listed, or a null timeInfo, give "-".
                        val timeDescription = when {
                            (it.match?.timeInfo != null && it.match?.timeInfo!!.showClock) -> it.match?.timeInfo?.descriptionShort ?: ""
                            else -> {
                                val period = it.match?.matchState?.period
                                val timeInfo = it.match?.timeInfo
                                if (timeInfo != null) {
                                    when (period) {
                                        FcbPeriod.HALFTIME,
                                        FcbPeriod.FIRST_HALFTIME,
                                        FcbPeriod.SECOND_HALFTIME,
                                        FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
                                        FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> "\u00b7 " + timeInfo.descriptionShort
                                        FcbPeriod.FIRST_EXTRA_TIME,
                                        FcbPeriod.SECOND_EXTRA_TIME,
                                        FcbPeriod.EXTRA_TIME_HALFTIME -> "\u00b7 " + timeInfo.descriptionShort + " " + timeInfo.additionalDescriptionShort
                                        // The penalty shoot-out shows only the additional
                                        // description.
                                        FcbPeriod.PENALTY_SHOOTOUT -> "\u00b7 " + timeInfo.additionalDescriptionShort
                                        else -> "-"
                                    }.trim()
                                } else "-"
                            }
                        }

                        // A missing score becomes an empty string. Except for an interrupted
                        // match, any label other than "-" gets the "LIVE " prefix, so "· 45"
                        // becomes "LIVE · 45".
                        updateOverlay(
                            goalHome = it.match?.matchState?.score?.home ?: "",
                            goalGuest = it.match?.matchState?.score?.away ?: "",
                            time = when(it.match?.matchState?.type){
                                FcbMatchStateType.INTERRUPTED -> FcbLocalization.localized("Interrupted")
                                else -> if (timeDescription == "-") timeDescription else "LIVE $timeDescription"
                            }
                        )
                    }
                    // This only ends handling of the current emission; collection goes on with the
                    // next value.
                    return@collect
                }
                Timber.d("[LiveScorePin] | FocusMatch failed to load")
                return@collect
            }
        }
    }

    /**
     * Must run on the main thread. The label "-" is shown as is in offBlack, and any other label
     * gets a trailing apostrophe and fcb_green, so "LIVE · 45" is shown as "LIVE · 45'".
     */
    private fun updateOverlay(goalHome: String, goalGuest: String, time: String) {
        tvGoalHome?.let {
            it.text = goalHome
        }
        tvGoalGuest?.let {
            it.text = goalGuest
        }

        when (time) {
            "-" -> {
                tvTime?.let {
                    it.text = time
                }
                tvTime?.let {
                    it.setTextColor(ContextCompat.getColor(FcbApplication.instance, R.color.offBlack))
                }
            }
            else -> {
                tvTime?.let {
                    it.text = "$time'"
                }
                tvTime?.let {
                    it.setTextColor(ContextCompat.getColor(FcbApplication.instance, R.color.fcb_green))
                }
            }
        }
    }

    /**
     * Returning null means no client can bind to the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The refresh coroutine runs in GlobalScope and would outlive the service unless it is
     * cancelled here.
     */
    override fun onDestroy() {
        timer.cancel()
        refreshJob?.cancel()
        super.onDestroy()
    }
}
