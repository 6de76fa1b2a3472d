/*
 * Extends the content feed contract so the info page presenter can also close the page and report
 * named events.
 */
package com.jalnenix.compose.myfcbayern.infopage

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

class InfoPageContract {

    interface View : ContentFeedScreenContract.View

    interface Presenter : ContentFeedScreenContract.Presenter<View> {

        fun onClose()

        fun trackEvent(eventName: String, data: Map<*, *>)
    }
}
