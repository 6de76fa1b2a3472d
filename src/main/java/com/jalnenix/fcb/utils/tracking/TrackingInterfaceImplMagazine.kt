/*
 * Adapts the magazine module's tracking callbacks to the app's own TrackingUtils. Each of the four
 * screen callbacks prefixes the given hierarchy, logs a debug line and reports the screen name
 * through TrackingUtils.trackScreen with the application context from FcbApplication.instance, so
 * that instance must exist before any callback fires. The screen type, orientation and login
 * arguments are accepted but not forwarded. Link-outs pass the URL straight through.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import de.dradatec.miasanmia.magazine.EMagazineConfig
import timber.log.Timber

class TrackingInterfaceImplMagazine : EMagazineConfig.TrackingInterface {

    /**
     * Passed twice to trackScreen, in both of its type slots, for every magazine screen.
     */
    private val TRACKING_TYPE = "magazin"

    override fun trackOverview(
        screenName: String,
        screenType: String,
        screenHierarchy: String,
        orientation: EMagazineConfig.MagTrackingOrientation,
        userLoggedIn: EMagazineConfig.MagTrackingUserloggedin,
    ) {
        // Nests the magazine's hierarchy under a fixed prefix, e.g. "overview" becomes
        // "myDradaTec::services::overview".
        val pageHierarchy = "myDradaTec::services::$screenHierarchy"
        Timber.d("FcbTracking: trackOverview() mag")
        // The application context is used because no screen-level context reaches these callbacks.
        TrackingUtils.trackScreen(FcbApplication.instance.applicationContext, screenName, TRACKING_TYPE, TRACKING_TYPE, pageHierarchy)
    }

    override fun trackMag51Issue(
        screenName: String,
        screenType: String,
        screenHierarchy: String,
        orientation: EMagazineConfig.MagTrackingOrientation,
        userLoggedIn: EMagazineConfig.MagTrackingUserloggedin,
    ) {
        // Same prefixing and reporting as trackOverview; only the debug message differs.
        val pageHierarchy = "myDradaTec::services::$screenHierarchy"
        Timber.d("FcbTracking: trackMag51Issue()")
        TrackingUtils.trackScreen(FcbApplication.instance.applicationContext, screenName, TRACKING_TYPE, TRACKING_TYPE, pageHierarchy)

    }

    override fun trackMagGameDayIssue(
        screenName: String,
        screenType: String,
        screenHierarchy: String,
        orientation: EMagazineConfig.MagTrackingOrientation,
        userLoggedIn: EMagazineConfig.MagTrackingUserloggedin,
    ) {
        val pageHierarchy = "myDradaTec::services::$screenHierarchy"
        Timber.d("FcbTracking: trackGameDayIssue()")
        TrackingUtils.trackScreen(FcbApplication.instance.applicationContext, screenName, TRACKING_TYPE, TRACKING_TYPE, pageHierarchy)

    }

    override fun trackMagKidsclubIssue(
        screenName: String,
        screenType: String,
        screenHierarchy: String,
        orientation: EMagazineConfig.MagTrackingOrientation,
        userLoggedIn: EMagazineConfig.MagTrackingUserloggedin,
    ) {
        // The kids club issue is reported under the same magazine type as the other issues.
        val pageHierarchy = "myDradaTec::services::$screenHierarchy"
        Timber.d("FcbTracking: trackMagKidsclubIssue()")
        TrackingUtils.trackScreen(FcbApplication.instance.applicationContext, screenName, TRACKING_TYPE, TRACKING_TYPE, pageHierarchy)
    }

    /**
     * Unlike the screen callbacks, no debug log is written here.
     */
    override fun trackLinkout(url: String) {
        TrackingUtils.trackLinkout(url)
    }
}
