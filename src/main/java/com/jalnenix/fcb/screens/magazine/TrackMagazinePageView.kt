/*
 * Sends a page-view tracking event for the magazine overview with a fixed magazine page name,
 * sitemap and page type, the DradaTec channel and an empty content id. It differs from the issue
 * page view only in that fixed page name.
 */
package com.jalnenix.fcb.screens.magazine

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId

private suspend fun trackMagazinePageView() {
    track(TrackingEvent.PageView(
        environment = TrackingEnvironment(
            context = FcbApplication.instance.applicationContext,
            pageName = Tracking.PageName.Magazin,
            sitemapName = Tracking.SitemapName.Magazin,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Magazin,
            channel = Tracking.Channel.DradaTec,
        ),
    ))
}
