/*
 * Match centre presenter that takes all its screen behaviour from the default content-feed
 * presenter. It passes its injected dependencies through, together with a preloaded data provider.
 * It adds only a view setup step and exposes the inherited tracking instance through the
 * contract's tracking property.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

open class MatchcenterPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<MatchcenterContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    fcbTracking,
),
    MatchcenterContract.Presenter {

    override fun initView(view: MatchcenterContract.View, state: Bundle?) {
        super.initView(view, state)
        // Called after super.initView, so the view's own setup runs after the base presenter has
        // handled the view and the saved state.
        view.init()
    }

    // Backed by the tracking field inherited from the base presenter
    override val tracking: FcbTracking
        get() = fcbTracking
}
