/*
 * Defines the TV overview screen's view and presenter contracts: the view adds loading and a
 * manual refresh, and the presenter adds screen-view tracking.
 */
package com.jalnenix.fcb.screens.fcbayerntv.overview

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

class TVOverviewContract {
    interface View : ContentFeedScreenContract.View, LoadingView {
        fun manualRefresh()
    }

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        fun trackScreenView()
    }
}
