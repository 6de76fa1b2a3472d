package com.jalnenix.fcb.utils.tracking.overhaul

import com.jalnenix.fcb.utils.tracking.PiwikTracker

import de.dradatec.miasanmia.tools.ContentPaywall

/**
 * Only PageView events are sent on; every other event type is accepted and dropped without a call.
 */
fun track(event: TrackingEvent) {
    when (event) {
        is TrackingEvent.Darkmode -> {}
        is TrackingEvent.ItemClick -> {}
        is TrackingEvent.LanguageSelect -> {}
        is TrackingEvent.LinkClickout -> {}
        is TrackingEvent.LoginStart -> {}
        is TrackingEvent.LoginSuccessful -> {}
        is TrackingEvent.Logout -> {}
        is TrackingEvent.PageView -> pageView(event)
        is TrackingEvent.SearchResultClicked -> {}
        is TrackingEvent.SearchStarted -> {}
        is TrackingEvent.VideoMilestone -> {}
        is TrackingEvent.VideoStart -> {}
        is TrackingEvent.WalletClick -> {}
        is TrackingEvent.WalletSync -> {}
    }
}

/**
 * Dynamic page names add their name text; any other page name is added through its string form,
 * after the event class name and a space.
 */
private fun pageView(event: TrackingEvent.PageView) = track(
    name = event::class.simpleName + " " + when (val pageName = event.environment.pageName) {
        is Tracking.PageName.Dynamic -> pageName.name
        else -> pageName
    },
    overrideDimensions = event.customDimensions,
    dimensions = environmentDimensions(event.environment) + defaultDimensions(),
) {
    // Sitemap entries are joined with "/", so ["club", "news"] becomes "club/news".
    PiwikTracker.trackScreen(
        event.environment.sitemapName.getAsList()
            .joinToString("/"),
        event.environment.pageName.name,
        it,
    )
}

private fun trackVideoStart(
    identifier: String,
    name: String,
    kalturaId: String,
    paywall: Set<ContentPaywall>,
    environment: TrackingEnvironment,
) {
    // Without a context on the environment, the video volume is reported as 0.
    track(
        name = identifier,
        overrideDimensions = listOf(
            TrackingDimension.VideoName(name),
            TrackingDimension.VideoId(kalturaId),
            environment.context?.let(::videoVolume) ?: TrackingDimension.VideoVolume(0f),
            videoPaywallType(paywall),
        ),
        dimensions = environmentDimensions(environment) + defaultDimensions(),
    ) {

    }
}
