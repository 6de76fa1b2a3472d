/*
 * Sends a page-view tracking event for an opened issue, using the issue's title as a dynamic page
 * name. The sitemap and page type are the magazine ones, the channel is DradaTec and the content
 * id is empty. Unlike the overview page view, the page name here changes with each issue.
 */
package com.jalnenix.fcb.screens.magazine

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId

private suspend fun trackIssuePageView(details: IssueDetails) {
    track(TrackingEvent.PageView(
        environment = TrackingEnvironment(
            context = FcbApplication.instance.applicationContext,
            pageName = Tracking.PageName.Dynamic(details.issue.title),
            sitemapName = Tracking.SitemapName.Magazin,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Magazin,
            channel = Tracking.Channel.DradaTec,
        ),
    ))
}
