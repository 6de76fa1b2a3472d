/*
 * Process-wide holder for the application context and an optional tracking callback, reachable
 * from widget code without passing them along.
 */
package de.dradatec.widgets

import android.content.Context
import java.io.Serializable

object WebradioSingleton {

    interface WebRadioTrackingInterface : Serializable {
        fun webRadioTracking(eventName: String, videoName: String, videoId: String?, milestone: String?)
    }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    var mTrackingInterface: WebRadioTrackingInterface? = null
}
