/*
 * Implements every callback of VideoUIHelper.TrackingInterface with an empty body, so video player
 * events passed to it are accepted and discarded.
 */
package de.dradatec.miasanmia.audioguide.tracking

import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall

/**
 * Hand this class to VideoUIHelper wherever a tracker is required but no events should be
 * recorded; nothing is stored or forwarded.
 */
class TrackingInterfaceImpl : VideoUIHelper.TrackingInterface {
    /**
     * The extra value parameter that buffering and milestone events receive is ignored here too.
     */
    override fun eventVideoBufferingSlow(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
    }

    override fun eventVideoClosed(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoError(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoFinished(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoMilestoneStream(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
    }

    override fun eventVideoMilestoneVOD(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
    }

    override fun eventVideoPause(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoPlay(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoResolutionChange(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }

    override fun eventVideoStarted(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    }
}
