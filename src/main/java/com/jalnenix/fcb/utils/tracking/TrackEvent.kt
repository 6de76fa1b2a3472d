package com.jalnenix.fcb.utils.tracking

/**
 * Sends an event with its data to every tracker, as TrackingKt.trackEvent does.
 */
fun trackEvent(event: String, data: Map<String, String>) = TrackingKt.trackEvent(event, data)

/**
 * Adds the app's web-analytics parameters to a url, as TrackingKt.buildTrackedUrl does.
 */
@Suppress("DEPRECATION")
fun buildTrackedUrl(url: String): String = TrackingKt.buildTrackedUrl(url)
