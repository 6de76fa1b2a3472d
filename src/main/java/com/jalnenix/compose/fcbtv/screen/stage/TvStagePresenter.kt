/*
 * Presents the TV stage screen by passing its dependencies to the shared content-feed presenter
 * and, once that base setup has run, telling the view to initialise itself.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

/**
 * The PreloadedDataProvider is built here rather than injected, so each presenter instance gets
 * its own provider.
 */
class TvStagePresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization
) : DefaultContentFeedScreenPresenter<TvStageContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    fcbTracking
), TvStageContract.Presenter {
    override fun initView(view: TvStageContract.View, state: Bundle?) {
        super.initView(view, state)
        // Called only after super.initView, so the view initialises with the base presenter's
        // setup already done.
        view.init()
    }
}
