/*
 * Declares the view and presenter for the matchday feed screen. View restates the toolbar screen's
 * error, loading and empty-list callbacks. Presenter, built from the main presenter and tracking,
 * turns open requests into calls on the router it inherits.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import android.os.Bundle

import androidx.annotation.StringRes

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.tools.ContentId

import rx.functions.Action0

public interface MatchdayFeedContract : BaseView {
    public interface View : BaseFcbScreenContract.BaseToolbarScreenView {
        override fun showError(@StringRes messageRes: Int, retryAction: Action0?)

        override fun showError(message: String?, retryAction: Action0?)

        override fun showLoading(show: Boolean)

        override fun showNoItems()
    }

    public class Presenter(
        mainPresenter: FlavorMainContract.FlavorMainPresenter,
        fcbTracking: FcbTracking,
    ) : BaseFcbPresenter<View>(mainPresenter, fcbTracking) {

        public fun openArticle(id: String) {
            router.showArticleDetailsScreen(id, null)
        }

        public fun openVideo(id: String) {
            // Wraps the raw id in ContentId and passes null for the other two arguments.
            router.showTvVideoDetailsScreen(ContentId(id), null, null)
        }

        public fun openGallery(id: String) {
            // Builds gallery image-detail arguments from the id.
            router.showImageDetail(ImageDetailArgs.Gallery.of(id))
        }

        public fun openUrl(url: String) {
            // Hands the URL to an external app rather than showing it in this screen.
            router.openURLInExternalApp(url)
        }

        public fun openPlayerProfile(players: List<Pair<String, String>>) {

        }

        override fun onSaveInstanceState(outState: Bundle) {
            // no-op
        }
    }
}
