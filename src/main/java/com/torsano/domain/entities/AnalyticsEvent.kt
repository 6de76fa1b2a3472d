package com.torsano.domain.entities

/**
 * An event that the SDK queues and sends as analytics. The id tells queued events apart; events
 * that keep no id of their own answer their hash.
 */
interface AnalyticsEvent {
    val analyticsId: Long
        get() = hashCode().toLong()
}
