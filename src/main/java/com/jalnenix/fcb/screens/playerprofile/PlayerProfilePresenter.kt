/*
 * Presents the player profile screen by reusing the content-feed presenter. It passes the main
 * presenter, bootstrap, locale, localization and tracking straight to the base class, along with a
 * preloaded data provider. The only extra step is to tell the view to initialise once the base
 * setup has run.
 */
package com.jalnenix.fcb.screens.playerprofile

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

open class PlayerProfilePresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    override val fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization
) : DefaultContentFeedScreenPresenter<PlayerProfileContract.View>(
    mainPresenter = mainPresenter,
    dataProvider = PreloadedDataProvider(""),
    bootstrap = bootstrap,
    currentLocale = currentLocale,
    localization = localization,
    fcbTracking = fcbTracking
),
    PlayerProfileContract.Presenter {

    override fun initView(view: PlayerProfileContract.View, state: Bundle?) {
        super.initView(view, state)

        // Called after super.initView, so the view initialises only once the base presenter has
        // bound it and read the saved state.
        view.init()
    }
}
