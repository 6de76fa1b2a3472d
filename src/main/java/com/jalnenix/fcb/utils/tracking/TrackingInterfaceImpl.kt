/*
 * Bridges the video player's tracking callbacks to the app's video event tracking. Each method
 * picks one event name and passes its arguments through unchanged, along with an unknown user
 * role. There is no state. Every call reads the application singleton, so FcbApplication.instance
 * must be set before any player event fires.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication

import de.dradatec.miasanmia.kaltura.UserRoleVideoTV
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall

/**
 * Forwards every player callback to TrackingUtils.trackEventVideo with the application context from
 * FcbApplication.instance, for a user whose role is not known. The last argument is the event
 * value, null when the event carries none.
 */
class TrackingInterfaceImpl : VideoUIHelper.TrackingInterface {
    /**
     * The play event carries no value. It is separate from eventVideoStarted, which sends the
     * start event name instead.
     */
    override fun eventVideoPlay(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_PLAY,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, null)
    }

    /**
     * Pause and close, like play, send no value, so the tracker only sees the event name and the
     * content fields.
     */
    override fun eventVideoPause(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_PAUSE,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, null)
    }

    override fun eventVideoClosed(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_CLOSE,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, null)
    }

    /**
     * The value from the player is forwarded as given, with no parsing or range check here.
     */
    override fun eventVideoBufferingSlow(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_BUFFERING_SLOW,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, value)
    }

    /**
     * The value is always this fixed message, whatever caused the error, because the player passes
     * no detail to this callback.
     */
    override fun eventVideoError(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_ERROR,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, "Player could not load video, media file not found.")
    }

    /**
     * Completion is sent as the VOD milestone event with value "100". This is the same event name
     * eventVideoMilestoneVOD uses, so the tracker cannot tell a finish apart from a milestone
     * whose value is "100".
     */
    override fun eventVideoFinished(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_MILESTONE_VOD,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, "100")
    }

    /**
     * Stream and VOD milestones differ only in event name. In both, the player's value is
     * forwarded unchanged.
     */
    override fun eventVideoMilestoneStream(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_MILESTONE_STREAM,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, value)
    }

    override fun eventVideoMilestoneVOD(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_MILESTONE_VOD,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, value)
    }

    /**
     * A resolution change sends no value, so the new resolution itself is not recorded by this
     * call.
     */
    override fun eventVideoResolutionChange(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_RESOLUTION_CHANGE,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, null)
    }

    /**
     * Start has its own event name, distinct from play. Both carry a null value.
     */
    override fun eventVideoStarted(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(FcbApplication.instance.applicationContext,
                TrackingUtils.EventName.EVENT_NAME_VIDEO_START,
                name, videoId, category, paywall, contentDelivery, UserRoleVideoTV.UNKNOWN, null)
    }
}
