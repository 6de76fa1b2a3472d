/*
 * Defines the MVP contract between the article wrapper screen and its presenter, extending the
 * sponsored screen contract. The View only restates the inherited loading, empty and error display
 * methods. The Presenter adds navigation entry points: articles, galleries, deeplinks, consent,
 * video playback and video details, plus a paywall check that reports its outcome through
 * callbacks.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.teaser.TeaserState

import rx.functions.Action0

interface ArticleParentContract {

    interface View: BaseFcbSponsoredScreenContract.View {

        public override fun showLoading(isLoading: Boolean)

        public override fun showNoItems()

        /**
         * The two error overloads differ only in taking literal text or a string resource id, and
         * both accept an optional retry action.
         */
        public override fun showError(message: String?, onRetryListener: Action0?)

        public override fun showError(messageRes: Int, onRetryListener: Action0?)

    }

    interface Presenter: BaseFcbSponsoredScreenContract.Presenter<View> {

        override fun onSaveInstanceState(outState: Bundle)

        /**
         * from defaults to null here, and implementations inherit that default because Kotlin
         * overrides cannot restate one.
         */
        fun openArticle(argName: String, id: String, from: String? = null)

        /**
         * Both callbacks are supplied by the caller, and the implementation decides which of them
         * runs.
         */
        fun checkPaywall(context: Context,
                         accessedPaywall: Set<ContentPaywall>,
                         onPermitted: () -> Unit,
                         onContinue: () -> Unit)

        fun navigateToVideoDetailScreen(teaser: TeaserState.Video)

        fun showGallery(galleryId: String)

        fun processDeeplink(link: Uri)

        fun showConsentScreen()

        fun playVideo(videoMetadata: VideoMetadata)

        fun showVideoDetailsScreen(id: String, title: String?, from: String?)

        override fun initPresenter(bundle: Bundle?)

        override fun initView(view: View, state: Bundle?)

        override fun release()

    }

}
