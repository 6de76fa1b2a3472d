/*
 * Holds one lazily built GoogleAnalytics client for the process and forwards screen views and
 * named events to it. The getter builds the client on first access with the current
 * TrackingUtils.locale and caches it; reset clears it, so the next push rebuilds it.
 */
package com.jalnenix.fcb.utils.tracking

import android.os.Build
import com.syremex.analytics.google.GoogleAnalytics
import com.jalnenix.fcb.FcbApplication
import java.util.HashMap

object GoogleAnalyticsTracker {
    private var tracker: GoogleAnalytics? = null
        get() {
            field?.let { return it }
            field = GoogleAnalytics(
                FcbApplication.instance.applicationContext, "prod",
                Build.VERSION.SDK_INT.toString(), "5.5.0", "23295",
                TrackingUtils.locale, "fcb_app"
            )
            return field
        }

    fun reset() {
        tracker = null
    }

    fun screenView(trackData: HashMap<String, String>) {
        val googleAnalytics = tracker
        googleAnalytics?.push("screen-view", trackData)
    }

    fun event(eventName: String, trackData: HashMap<String, String>) {
        val googleAnalytics = tracker
        googleAnalytics?.push(eventName, trackData)
    }
}
