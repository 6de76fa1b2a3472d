package com.jalnenix.fcb.utils.tracking

/**
 * Sends an event with its data to every tracker, as TrackingKt.trackEvent does.
 */
fun trackEvent(event: String, data: Map<String, String>) = TrackingKt.trackEvent(event, data)
