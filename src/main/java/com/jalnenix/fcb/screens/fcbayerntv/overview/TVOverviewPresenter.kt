/*
 * Drives the TV overview screen on top of the shared content-feed presenter, passing it a
 * PreloadedDataProvider built inline while the fragment loads its content through its own view
 * model. Screen tracking goes to FcbTracking, and refresh goes back through the view.
 */
package com.jalnenix.fcb.screens.fcbayerntv.overview

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TVOverviewPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization
) : DefaultContentFeedScreenPresenter<TVOverviewContract.View>(mainPresenter, PreloadedDataProvider(""), bootstrap, currentLocale, localization, fcbTracking), TVOverviewContract.Presenter {

    override fun initView(view: TVOverviewContract.View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        view.init()
    }

    override fun trackScreenView() {
        fcbTracking.trackFCBTVOverview()
    }

    override fun onRefresh() {
        // Refresh is handed back to the view, which refetches through TVViewModel; nothing happens
        // when no view is attached.
        view?.manualRefresh()
    }
}
