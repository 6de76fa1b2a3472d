package com.jalnenix.fcb.utils.tracking

import com.jalnenix.compose.matchdetail.webradio.WebradioSingleton
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName

class TrackingInterfaceImplWebradio : WebradioSingleton.WebRadioTrackingInterface {
    /**
     * The incoming string is mapped through EventName.fromString, so how an unrecognised name is
     * handled depends on that function. A null videoId or milestone is forwarded as null.
     */
    override fun webRadioTracking(eventName: String, videoName: String, videoId: String?, milestone: String?) {
        TrackingUtils.trackWebRadioEvent(
            context = FcbApplication.instance.applicationContext,
            eventName = EventName.fromString(eventName),
            videoName = videoName,
            videoId = videoId,
            milestone = milestone
        )
    }
}
