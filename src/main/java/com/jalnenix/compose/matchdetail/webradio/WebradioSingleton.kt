/*
 * Process-wide mutable slots for a Context and an optional tracking callback. appContext is
 * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
 */
package com.jalnenix.compose.matchdetail.webradio

import android.annotation.SuppressLint
import android.content.Context
import java.io.Serializable

object WebradioSingleton {
    @SuppressLint("StaticFieldLeak")
    lateinit var appContext: Context
    var mTrackingInterface: WebRadioTrackingInterface? = null

    interface WebRadioTrackingInterface : Serializable {
        fun webRadioTracking(
            eventName: String,
            videoName: String,
            videoId: String?,
            milestone: String?
        )
    }
}
