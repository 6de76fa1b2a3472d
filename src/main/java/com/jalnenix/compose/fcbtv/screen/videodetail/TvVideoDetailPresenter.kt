/*
 * Presents the TV video detail screen by reusing the default content-feed presenter with an empty
 * preloaded data provider, while the fragment's Compose content loads its data through its own
 * view model. It re-exposes fcbTracking on the contract, and after the base initView it calls the
 * view's init, which in the fragment shows the SSO icon and creates the upscore tracker.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TvVideoDetailPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<TvVideoDetailContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    fcbTracking,
), TvVideoDetailContract.Presenter {

    /**
     * Kept again so the contract's property returns the same tracker that was passed to the base
     * class.
     */
    override val fcbTracking: FcbTracking = fcbTracking

    override fun initView(view: TvVideoDetailContract.View, state: Bundle?) {
        super.initView(view, state)
        // Runs only after the base initView has finished its setup for the view.
        view.init()
    }
}
