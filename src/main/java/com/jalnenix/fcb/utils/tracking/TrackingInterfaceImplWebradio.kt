package com.jalnenix.fcb.utils.tracking

import com.jalnenix.compose.matchdetail.webradio.WebradioSingleton
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.tracking.TrackingUtils.EventName

class TrackingInterfaceImplWebradio : WebradioSingleton.WebRadioTrackingInterface {
    /**
     * The incoming string is mapped through EventName.fromString, so how an unrecognised name is
     * handled depends on that function.
     */
    override fun webRadioTracking(eventName: String, videoName: String, videoId: String?, milestone: String?) {
        TrackingUtils.trackWebRadioEvent(
            FcbApplication.instance.applicationContext,
            EventName.fromString(eventName),
            videoName,
            videoId,
            milestone
        )
    }
}
