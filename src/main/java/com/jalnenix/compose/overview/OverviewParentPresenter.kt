/*
 * Presents the overview parent screen by reusing the default content-feed presenter, which is
 * given a preloaded data provider built here rather than passed in. It adds two things: the single
 * sign-on click goes to the login menu entry, and tracking events go on to the shared tracking
 * function.
 */
package com.jalnenix.compose.overview

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

open class OverviewParentPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<OverviewParentContract.View>(
    mainPresenter = mainPresenter,
    dataProvider = PreloadedDataProvider(""),
    bootstrap = bootstrap,
    currentLocale = currentLocale,
    localization = localization,
    fcbTracking = fcbTracking
),
    OverviewParentContract.Presenter {
    override fun onSSOClicked() {
        navigateToMenuItem(MenuId.LOGINNEW.id)
    }

    /**
     * The fully qualified name is required here, because an unqualified call would resolve to this
     * member and recurse forever.
     */
    fun trackEvent(eventName: String, data: Map<String, String>) {
        com.jalnenix.fcb.utils.tracking.trackEvent(eventName, data)
    }
}
