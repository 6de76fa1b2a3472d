/*
 * Holds process-wide mutable lens settings and host callbacks: the Kaltura id and domain, the
 * staging and login flags, the header image, and the tracking and deeplink hooks. None of these
 * values are synchronized. Each one stays null or false until it is assigned, so readers must
 * handle the unset case.
 */
package de.dradatec.miasanmia.lens.custom

import android.graphics.drawable.Drawable
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.lens.fcblens.LinkType
import java.io.Serializable

object SwlensCentral {
    var kalturaId: String? = null
    var kalturaDomain: String? = null
    var staging: Boolean = false
    var trackingInterfaceVideo: VideoUIHelper.TrackingInterface? = null
    var trackingInterfaceLens: TrackingInterfaceLens? = null
    var loggedIn: Boolean = false
    var headerDrawable: Drawable? = null
    var deeplinkInterface: DeeplinkInterface? = null

    interface DeeplinkInterface : Serializable {
        fun callDeeplink(target: String, type: LinkType)
    }

    interface TrackingInterfaceLens : Serializable {
        fun trackFcbLensOpen(loggedIn: Boolean)
        fun trackFcbLensScan(label: String?)
        fun trackTrophyScreen(name: String, loggedIn: Boolean)
        fun trackTrophyShare()
        fun trackFcbCameraScreen(title: String)
        fun buildTrackedUrl(url: String): String
    }
}
