/*
 * Turns each video-player callback into exactly one TrackingUtils.trackEventVideo call. The
 * callbacks differ only in the event name and the final extra value. The player's name, id,
 * category, paywall set and delivery type pass through unchanged. Before each event, getRole loads
 * the permissions through runBlocking on the calling thread. No role is kept between events, so
 * every callback waits for that lookup, and each event carries the role as it stands at that
 * moment.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName

import de.dradatec.miasanmia.kaltura.UserRoleVideoTV
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall

import kotlinx.coroutines.runBlocking

/**
 * Holds no fields; the only shared work between the overrides is the getRole lookup each one
 * makes.
 */
class TrackingInterfaceImplVideo : VideoUIHelper.TrackingInterface {

    // Blocks the caller until the user's permissions have been loaded
    private fun getRole(): UserRoleVideoTV = runBlocking { UserRoleVideoTV.from(LoginManager.getPermissions()) }

    /**
     * Play carries no extra value (null).
     */
    override fun eventVideoPlay(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_PLAY,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            null
        )
    }

    /**
     * Pause carries no extra value, like play.
     */
    override fun eventVideoPause(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_PAUSE,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            null
        )
    }

    /**
     * The close callback maps to EVENT_NAME_VIDEO_CLOSE with no extra value.
     */
    override fun eventVideoClosed(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_CLOSE,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            null
        )
    }

    /**
     * The player's value string is passed as the extra. It is not parsed or checked here.
     */
    override fun eventVideoBufferingSlow(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_BUFFERING_SLOW,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            value
        )
    }

    /**
     * The extra is always the same fixed message. The callback carries no error detail, so every
     * player error is reported with that text whatever its cause.
     */
    override fun eventVideoError(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_ERROR,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            "Player could not load video, media file not found."
        )
    }

    /**
     * Finishing is not a separate event. It is sent as EVENT_NAME_VIDEO_MILESTONE_VOD with the
     * value "100", so the tracking cannot tell it apart from eventVideoMilestoneVOD(..., value =
     * "100").
     */
    override fun eventVideoFinished(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_MILESTONE_VOD,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            "100"
        )
    }

    /**
     * A stream milestone sends the player's value unchanged under the stream milestone name. That
     * name is kept apart from the VOD one used below.
     */
    override fun eventVideoMilestoneStream(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_MILESTONE_STREAM,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            value
        )
    }

    /**
     * This uses the same event name as eventVideoFinished, so the two differ only in where the
     * value comes from.
     */
    override fun eventVideoMilestoneVOD(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery, value: String) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_MILESTONE_VOD,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            value
        )
    }

    /**
     * A resolution change carries no extra value, so the new resolution is not part of the event.
     */
    override fun eventVideoResolutionChange(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_RESOLUTION_CHANGE,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            null
        )
    }

    /**
     * Start maps to EVENT_NAME_VIDEO_START, which is a different name from the play event above,
     * so the two callbacks stay separate in the tracking.
     */
    override fun eventVideoStarted(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
        TrackingUtils.trackEventVideo(
            FcbApplication.instance.applicationContext,
            EventName.EVENT_NAME_VIDEO_START,
            name,
            videoId,
            category,
            paywall,
            contentDelivery,
            getRole(),
            null
        )
    }

}
