/*
 * Presenter for the magazine screen that passes its constructor dependencies straight to the
 * content feed base presenter, adding only view setup and event tracking. initView lets the base
 * presenter run first and then calls the view's init, while trackEvent goes to the static
 * TrackingKt rather than the injected FcbTracking.
 */
package com.jalnenix.fcb.screens.magazine

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.TrackingKt

open class MagazinePresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<MagazineContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    fcbTracking,
), MagazineContract.Presenter {

    override fun initView(view: MagazineContract.View, state: Bundle?) {
        super.initView(view, state)
        // Called after super.initView so the view's own setup follows the base presenter's setup.
        view.init()
    }

    /**
     * Delegates to TrackingKt.trackEvent, with the event name and the data passed on unchanged.
     */
    override fun trackEvent(eventName: String, data: Map<String, String>) {
        TrackingKt.trackEvent(eventName, data)
    }

}
