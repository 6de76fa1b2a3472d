/*
 * Presents the theme settings screen: when a view is attached it initialises that view and records
 * one settings page-view tracking event with an empty content id. No state is written to the
 * instance bundle, so a recreated screen simply runs initialisation and tracking again.
 */
package com.jalnenix.fcb.screens.theme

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

import javax.inject.Inject

class ThemePresenter @Inject constructor(mainPresenter: FlavorMainContract.FlavorMainPresenter,
                                         fcbTracking: FcbTracking
) : BaseFcbPresenter<ThemeView>(mainPresenter, fcbTracking) {

	override fun initView(view: ThemeView, state: Bundle?) {
		view.init()

        // Each initView call logs a page view, so every time the view is re-initialised, for
        // example after recreation, it is counted again.
        track(TrackingEvent.PageView(environment = TrackingEnvironment(
            context = FcbApplication.instance.applicationContext,
            pageName = Tracking.PageName.Theme,
            sitemapName = Tracking.SitemapName.Theme,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Settings,
            channel = Tracking.Channel.DradaTec
        )))
	}

    override fun onSaveInstanceState(outState: Bundle) {
        // nothing to do here
    }

}
