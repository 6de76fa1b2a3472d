/*
 * Implements the article wrapper presenter as a thin forwarder that keeps no state of its own.
 * Navigation requests go to the router inherited from the sponsored base presenter. Paywall checks
 * go to the main presenter passed in at construction. The sponsor item and tracking are only
 * handed to the base class. Because nothing is held locally, saving instance state does nothing.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.teaser.TeaserState

class ArticleParentPresenter(val mainPresenter: FlavorMainContract.FlavorMainPresenter, sponsorItem: BootstrapSponsorItem?, fcbTracking: FcbTracking):
        BaseFcbSponsoredPresenter<ArticleParentContract.View>(mainPresenter, sponsorItem, fcbTracking), ArticleParentContract.Presenter {

    override fun initView(view: ArticleParentContract.View, state: Bundle?) {
        // The base setup runs first, and only after it is the view told to initialise itself.
        super.initView(view, state)

        view.init()
    }

    override fun openArticle(argName: String, id: String, from: String?) {
        // from arrives as the caller's value, or null through the contract's default.
        router.showArticleDetailsScreen(id, from)
    }

    override fun checkPaywall(context: Context,
                              accessedPaywall: Set<ContentPaywall>,
                              onPermitted: () -> Unit,
                              onContinue: () -> Unit) {
        // The whole check is delegated, so whether onPermitted or onContinue fires is decided by
        // the main presenter.
        mainPresenter.checkPaywallPermission(context, accessedPaywall, onPermitted, onContinue)
    }

    /**
     * The teaser-based router overload is used here, with no title and no source label.
     */
    override fun navigateToVideoDetailScreen(teaser: TeaserState.Video) {
        router.showTvVideoDetailsScreen(
                teaser = teaser,
                title = null,
                from = null

        )
    }

    override fun showGallery(galleryId: String) {
        // The raw gallery id is wrapped as gallery image-detail arguments before routing.
        router.showImageDetail(ImageDetailArgs.Gallery.of(galleryId))
    }

    override fun processDeeplink(link: Uri) {
        router.processDeeplink(link)
    }

    override fun showConsentScreen() {
        router.showConsentsScreen()
    }

    override fun playVideo(videoMetadata: VideoMetadata) {
        // The first player argument is null, so only the metadata describes what to play.
        router.showMiasanmiaVideoPlayerScreen(null, videoMetadata)
    }

    override fun showVideoDetailsScreen(id: String, title:String?, from:String?) {
        // Unlike navigateToVideoDetailScreen, this wraps a bare id in ContentId and forwards the
        // caller's title and from.
        router.showTvVideoDetailsScreen(
                ContentId(id),
                title,
                from
        )
    }

    /**
     * There is nothing to persist, because all fields come from the constructor.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Do nothing
    }
}
