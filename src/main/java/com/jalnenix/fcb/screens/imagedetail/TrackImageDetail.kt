/*
 * Builds and sends one page-view event for each image tap. The title comes from the UI state, the
 * content id from the navigation args, and the paywall dimension from comparing two permission
 * sets.
 */
package com.jalnenix.fcb.screens.imagedetail

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.image.imagedetail.ImageDetailContent
import de.dradatec.miasanmia.image.imagedetail.ImageDetailViewModel
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * Reports a tapped image as a gallery page view named by the gallery's (or the images') title,
 * with the tapped url as the image name and whether the paywall shows for the user's permissions.
 * Images passed in directly have no content id.
 */
internal fun track(
    parseState: ImageDetailViewModel.UiState,
    imageDetailArgs: ImageDetailArgs,
    clickedUrl: String,
    paywalls: Set<ContentPaywall>,
    permissions: Set<ContentPaywall>,
) {
    // A gallery whose response is not a Success yields a null title, which becomes an empty
    // dynamic page name below.
    val title = when (val content = parseState.content) {
        is ImageDetailContent.Gallery -> (content.response as? Response.Success)?.value?.title
        is ImageDetailContent.Images -> content.title
    }
    val contentId = when (imageDetailArgs) {
        is ImageDetailArgs.Gallery -> ContentId(imageDetailArgs.galleryId.raw)
        is ImageDetailArgs.Images -> ContentId.empty
    }
    // Same receiver and argument order as in Paywall: the requested set is the receiver and the
    // held set the argument, so an empty result means nothing is missing.
    val missingPermissions = paywalls.checkForMissingPermissions(permissions)
    // Takes the context from the application instance, so no Activity has to be passed in to
    // report the event.
    track(
        TrackingEvent.PageView(
            environment = TrackingEnvironment(
                context = FcbApplication.instance.applicationContext,
                pageName = Tracking.PageName.Dynamic(title.orEmpty()),
                sitemapName = Tracking.SitemapName.Gallery,
                contentId = contentId,
                pageType = Tracking.PageType.Gallery,
                channel = Tracking.Channel.DradaTec,
            ),
            customDimensions = listOf(
                TrackingDimension.ImageName(clickedUrl),
                TrackingDimension.PaywallShown(
                    state = if (missingPermissions.isEmpty()) VisibilityState.Hidden else VisibilityState.Shown
                ),
            ),
        )
    )
}
