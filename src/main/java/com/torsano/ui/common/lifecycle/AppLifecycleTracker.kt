/*
 * Tracks whether the app is in the foreground across all its activities and tells weakly held
 * listeners when that changes. register must run first: it assumes the app starts foregrounded and
 * installs these callbacks. Each resume bumps a counter and cancels any pending background check,
 * and each pause lowers it and, once it hits zero, posts the background dispatch 500 ms later on
 * the main looper. A resume of the next activity inside that window cancels the dispatch, so
 * moving between screens fires nothing.
 */
package com.torsano.ui.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.torsano.data.platform.LoggingService
import java.lang.ref.WeakReference

internal object AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private val observers = mutableListOf<WeakReference<AppLifecycleListener?>>()
    private val handler = Handler(Looper.getMainLooper())
    private val delayedBackgroundCheck = Runnable { dispatchBackgrounded() }
    private var startedActivityCount = 0

    /**
     * Set true by register and by a resume after backgrounding; only dispatchBackgrounded sets it
     * false.
     */
    internal var isForeground = false
        private set

    private var loggingService: LoggingService? = null

    fun register(
        application: Application,
        loggingService: LoggingService,
    ) {
        this.loggingService = loggingService
        // Start off foregrounded
        this.isForeground = true

        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Example: A pauses, the count drops to 0 and the check is posted; B resumes 200 ms later,
     * isForeground is still true, the count goes to 1 and the check is removed.
     */
    override fun onActivityResumed(activity: Activity) {
        // If we come from background, notify the app is foregrounded
        if (!isForeground) {
            loggingService?.log("App is foregrounded", "Storyteller")

            observers.forEach { it.get()?.onAppForegrounded() }
            isForeground = true
        }

        startedActivityCount++

        handler.removeCallbacks(delayedBackgroundCheck)
    }

    /**
     * The guard keeps the count from going negative when a pause has no matching counted resume.
     */
    override fun onActivityPaused(activity: Activity) {
        // Wait 500ms after the last pause before notifying the app is backgrounded.
        if (startedActivityCount > 0) startedActivityCount--
        if (startedActivityCount == 0) handler.postDelayed(delayedBackgroundCheck, 500)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun dispatchBackgrounded() {
        loggingService?.log("App is backgrounded", "Storyteller")
        isForeground = false

        // Cleared references return null and are skipped.
        observers.forEach { it.get()?.onAppBackgrounded() }
    }
}
