/*
 * Groups the video detail screen's View and Presenter on the content-feed contract; the presenter
 * also exposes fcbTracking, which the fragment uses to report views.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TvVideoDetailContract {
    interface View : ContentFeedScreenContract.View
    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        val fcbTracking: FcbTracking
    }
}
