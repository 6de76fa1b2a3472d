/*
 * Represents one analytics tracking event whose serialized form carries only the event type and
 * externalId. Each instance gets a random activityId, and equality compares all four properties,
 * so two otherwise identical events are unequal.
 */
package com.torsano.domain.entities

import kotlin.random.Random

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * activityId and trackingPixelUrl are transient, so decoding gives a fresh random id and an empty
 * pixel URL.
 */
@Serializable
class TrackingActivity constructor(
    val activityItemType: StorytellerUserActivity.EventType,
    val externalId: String? = "",
    @Transient val activityId: Long = Random.nextLong(),
    @Transient val trackingPixelUrl: String = ""
) : AnalyticsEvent {

    /**
     * Leaves externalId at its empty-string default.
     */
    constructor(type: StorytellerUserActivity.EventType, trackingPixelUrl: String) : this(
        type,
        activityId = Random.nextLong(),
        trackingPixelUrl = trackingPixelUrl
    )

    override fun toString(): String {
        return "TrackingActivity(type=$activityItemType, externalId=$externalId, id=$activityId, trackingPixelUrl=$trackingPixelUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingActivity) return false

        if (activityItemType != other.activityItemType) return false
        if (externalId != other.externalId) return false
        if (activityId != other.activityId) return false
        if (trackingPixelUrl != other.trackingPixelUrl) return false

        return true
    }

    /**
     * Combines the same four properties equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = activityItemType.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + activityId.hashCode()
        result = 31 * result + trackingPixelUrl.hashCode()
        return result
    }
}
