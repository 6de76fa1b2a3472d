/*
 * Presenter for the SSO account view. When the view is initialised, it initialises that view and
 * then records an account page-view tracking event. It opens outbound links in an external app
 * through the router and keeps no state that needs saving.
 */
package com.jalnenix.fcb.screens.authsso

import android.os.Bundle
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId

class DefaultAuthSSOPresenter(
    private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking
) : BaseFcbPresenter<AuthSSOContract.View>(mainPresenter, fcbTracking), AuthSSOContract.Presenter {

    override fun initView(view: AuthSSOContract.View, state: Bundle?) {
        super.initView(view, state)
        // view.init runs after super.initView and before tracking, so each initView call logs
        // exactly one page view.
        view.init()
        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    context = FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.Account,
                    sitemapName = Tracking.SitemapName.Account,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.Account,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
    }

    /**
     * Nothing is persisted, so the bundle is left unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle) = Unit

    override fun linkOut(url: String?) {
        // A null URL returns early without opening anything.
        url ?: return
        router.openURLInExternalApp(url)
    }
}
