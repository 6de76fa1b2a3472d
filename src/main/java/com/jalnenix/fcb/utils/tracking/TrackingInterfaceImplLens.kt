/*
 * Forwards the lens library's tracking callbacks into the app's tracking. Three callbacks build a
 * TrackingEvent.PageView from a TrackingEnvironment and hand it to track; the other three delegate
 * to TrackingUtils. The class keeps no state, so the callbacks can arrive in any order, and each
 * one reads FcbApplication.instance when it runs.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track

import de.dradatec.miasanmia.lens.custom.SwlensCentral
import de.dradatec.miasanmia.tools.ContentId

/**
 * Adapts the lens callbacks to the app's page-view tracking. Every page view here uses
 * Channel.DradaTec and an empty ContentId, because these screens have no content item.
 */
class TrackingInterfaceImplLens: SwlensCentral.TrackingInterfaceLens {
    /**
     * The trophy name the lens passes in becomes a dynamic page name under the ArTrophy sitemap
     * and page type. loggedIn is not used, so logged-in and anonymous views are tracked the same
     * way.
     */
    override fun trackTrophyScreen(name: String, loggedIn: Boolean) {
        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.Dynamic(name),
                    sitemapName = Tracking.SitemapName.ArTrophy,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.ArTrophy,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
    }

    override fun trackTrophyShare() {
        TrackingUtils.trackTrophyShare()
    }

    override fun buildTrackedUrl(url: String): String {
        // A null result from TrackingUtils.buildTrackedUrl becomes an empty string, so the lens
        // always gets a non-null String back.
        return TrackingUtils.buildTrackedUrl(url) ?: ""
    }

    override fun trackFcbLensScan(label: String?) {
        // label is ignored, so every scan is reported under the same fixed button name.
        TrackingUtils.trackFanAppButton("button_ar_lens")
    }

    /**
     * loggedIn is not used. The page name is always FcbLens20.
     */
    override fun trackFcbLensOpen(loggedIn: Boolean) {
        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.FcbLens20,
                    sitemapName = Tracking.SitemapName.FcbCamera,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.CameraFeature,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
    }

    /**
     * title is ignored. This shares its sitemap and page type with trackFcbLensOpen, so the two
     * page views differ only in page name (FcbKamera versus FcbLens20).
     */
    override fun trackFcbCameraScreen(title: String) {
        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.FcbKamera,
                    sitemapName = Tracking.SitemapName.FcbCamera,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.CameraFeature,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
    }
}
