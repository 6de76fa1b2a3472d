/*
 * Presents a single TV collection tab on top of the default content feed presenter, which receives
 * the tracking, bootstrap and locale dependencies. Refresh requests go back to the view's
 * manualRefresh, which refetches through the shared view model. Screen views are reported with the
 * tab title.
 */
package com.jalnenix.fcb.screens.fcbayerntv.list

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TVListPresenter(mainPresenter: FlavorMainContract.FlavorMainPresenter, fcbTracking: FcbTracking, bootstrap: Bootstrap, currentLocale: Locale, localization: Localization) :
    DefaultContentFeedScreenPresenter<TVListContract.View>(mainPresenter, PreloadedDataProvider(""), bootstrap, currentLocale, localization, fcbTracking), TVListContract.Presenter {
    override fun initView(view: TVListContract.View, state: Bundle?) {
        super.initView(view, state)
        // Called only after the base presenter's initView has returned.
        view.init()
    }

    override fun trackScreenView(title: String) {
        fcbTracking.trackFCBTVList(title)
    }

    override fun onRefresh() {
        view?.manualRefresh()
    }
}
