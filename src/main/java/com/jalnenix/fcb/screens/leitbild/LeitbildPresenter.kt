/*
 * Presents the Leitbild screen. initView lets the base class set up first and then asks the view
 * to initialise. Each of the two actions sends a page-view tracking event and then opens a modal
 * through the router. The actions differ only in their sitemap name and their route.
 */
package com.jalnenix.fcb.screens.leitbild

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

class LeitbildPresenter(private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
                        fcbTracking: FcbTracking
) : BaseFcbPresenter<LeitbildContract.View>(mainPresenter, fcbTracking), LeitbildContract.Presenter {

	override fun initView(view: com.jalnenix.fcb.screens.leitbild.LeitbildContract.View, state: Bundle?) {
		super.initView(view, state)

		view.init()
	}

	override fun showLeitbild() {
		// Sends the page view before the router opens the modal. The event uses ContentId.empty as
		// the content id and the application-level context rather than a screen context.
		track(TrackingEvent.PageView(environment = TrackingEnvironment(
			context = FcbApplication.instance.applicationContext,
			pageName = Tracking.PageName.Leitbild,
			sitemapName = Tracking.SitemapName.Leitbild.Detail,
			contentId = ContentId.empty,
			pageType = Tracking.PageType.Leitbild,
			channel = Tracking.Channel.DradaTec)
		))

		router.showModalLeitbild()
	}

    override fun showStrategy() {

        // Same event as showLeitbild except for the Strategy sitemap name.
        track(TrackingEvent.PageView(environment = TrackingEnvironment(
            context = FcbApplication.instance.applicationContext,
            pageName = Tracking.PageName.Leitbild,
            sitemapName = Tracking.SitemapName.Leitbild.Strategy,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Leitbild,
            channel = Tracking.Channel.DradaTec)
        ))

        router.showModalStrategy()
    }


	/**
	 * Nothing is written to outState, so no presenter state is kept when the screen is recreated.
	 */
	override fun onSaveInstanceState(outState: Bundle) {

	}

}
