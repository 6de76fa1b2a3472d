/*
 * Presenter for the squad tab host that sends a page-view tracking event for each reported tab. It
 * maps English team keys to the sitemap names used for tracking and otherwise relies on the
 * sponsored base presenter for setup.
 */
package com.jalnenix.fcb.screens.squad.parent

import android.os.Bundle
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId

class SquadParentPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    sponsorItem: BootstrapSponsorItem?,
    fcbTracking: FcbTracking
) : BaseFcbSponsoredPresenter<SquadParentContract.View>(mainPresenter, sponsorItem, fcbTracking), SquadParentContract.Presenter {
    /**
     * Keeps no state, so nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun initView(view: SquadParentContract.View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Runs after the base setup, so the view's own init sees the presenter already set up.
        view.init()
    }

    /**
     * For example, "women" becomes "frauen" in the squad sitemap name; any unknown key maps to an
     * empty string and is still tracked.
     */
    override fun trackSquadTab(key: String) {
        (
                when (key) {
                    "professionals" -> "profis"
                    "women" -> "frauen"
                    "amateurs" -> "amateure"
                    else -> ""
                }).also {
                // Uses the application context and an empty content ID, so the event is not tied
                // to the fragment or to any content item.
                track(
                    TrackingEvent.PageView(
                        TrackingEnvironment(
                            context = FcbApplication.instance.applicationContext,
                            pageName = Tracking.PageName.Uebersicht,
                            sitemapName = Tracking.SitemapName.Squad(it),
                            contentId = ContentId.empty,
                            pageType = Tracking.PageType.Uebersicht,
                            channel = Tracking.Channel.DradaTec
                        )
                    )
                )
            }
    }
}
