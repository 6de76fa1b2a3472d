/*
 * Turns app tracking events into hits for Piwik and Evsatec, and reports each hit to the app-wide
 * notification channel. Callers hand a TrackingEvent to the public track, which sends PageView
 * events on to pageView. Each builder gathers its own dimensions and the environment and default
 * dimensions, then calls the shared internal track. That function merges the lists, hands Piwik's
 * id-keyed string map to the builder's send lambda, and sends the name-keyed map to Evsatec
 * itself.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.EvsaTecTracker
import com.jalnenix.fcb.utils.tracking.PiwikTracker
import kotlinx.collections.immutable.toImmutableMap

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.KalturaId

/**
 * Only the PageView branch calls a builder.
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
 * The hit name is the event class's simple name, a space, then the page name, for example
 * "PageView Squad" for a Dynamic page called Squad. A Dynamic page name contributes its name
 * property. Any other page name is concatenated as the object itself.
 */
private fun pageView(event: TrackingEvent.PageView) = track(
    name = event::class.simpleName + " " + when (val pageName = event.environment.pageName) {
        is Tracking.PageName.Dynamic -> pageName.name
        else -> pageName
    },
    overrideDimensions = event.customDimensions,
    dimensions = event.environment.environmentDimensions() + defaultDimensions(),
) {
    // The screen path joins the sitemap entries with "/", so ["news", "club"] becomes "news/club".
    // The third argument is the Piwik id-to-value map built by track.
    PiwikTracker.trackScreen(
        event.environment.sitemapName.getAsList()
            .joinToString("/"),
        event.environment.pageName.name,
        it,
    )
}

/**
 * When the environment has no context, the volume dimension falls back to VideoVolume(0f).
 */
private fun trackVideoStart(
    identifier: String,
    name: String,
    kalturaId: String,
    paywall: Set<ContentPaywall>,
    environment: TrackingEnvironment,
) {
    track(
        name = identifier,
        overrideDimensions = listOf(
            TrackingDimension.VideoName(name),
            TrackingDimension.VideoId(KalturaId(kalturaId)),
            environment.context?.videoVolume() ?: TrackingDimension.VideoVolume(0f),
            paywall.videoPaywallType(),
        ),
        dimensions = environment.environmentDimensions() + defaultDimensions(),
    ) {

    }
}

/**
 * Sends one hit: the override dimensions replace default ones of the same kind, Piwik gets them by
 * id through send, Evsatec by name. With debug tracking on, the overlay gets a copy.
 */
internal fun track(
    name: String,
    overrideDimensions: List<TrackingDimension.Custom>,
    dimensions: List<TrackingDimension.Default>,
    send: (Map<Int, String>) -> Unit,
) {
    // Defaults come first, so in the toMap calls below a later override wins on a shared key. A
    // default with Piwik id 5 "de" and an override with id 5 "en" leave 5 mapped to "en".
    val all: List<TrackingDimension> = dimensions + overrideDimensions
    val piwik = all.mapNotNull { d -> d.piwikId?.let { it to d } }.toMap()
    // Dimensions whose Evsatec name is null or empty are left out of the Evsatec hit.
    val evsatec = all.mapNotNull { d -> d.evsatecName?.takeIf(String::isNotEmpty)?.let { it to d } }.toMap()
    send(piwik.mapValues { it.value.getAsString() })
    EvsaTecTracker.trackEvent(name, evsatec.mapValues { it.value.getAsString() })
    // trySend never suspends, and its result is ignored, so a notification the channel won't
    // accept is dropped. Each map entry pairs the dimension's class name, or "" when it has none,
    // with its string value.
    FcbApplication.trackingNotifications.trySend(
        WithCounter.of(
            TrackingNotification(
                message = name,
                visitorId = PiwikTracker.getVisitorId(),
                piwik = piwik.entries.associate { (id, d) -> id.toString() to (d::class.simpleName.orEmpty() to d.getAsString()) }.toImmutableMap(),
                evsatec = evsatec.entries.associate { (key, d) -> key to (d::class.simpleName.orEmpty() to d.getAsString()) }.toImmutableMap(),
            )
        )
    )
}
