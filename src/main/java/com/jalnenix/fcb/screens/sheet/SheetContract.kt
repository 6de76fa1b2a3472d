/*
 * Declares the view and presenter pair for the sheet screen, plus a runtime-retained marker
 * annotation. The presenter handles lifecycle calls (init, save state, release) and turns backend
 * document refs into a paged feed via a callback. It also handles video, teaser, article and
 * gallery taps. The view fills itself from swipe-up content and shows or hides the sheet.
 */
package com.jalnenix.fcb.screens.sheet

import android.content.Context
import android.os.Bundle

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.PagedDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.backend.BackendDocumentRef
import com.jalnenix.fcb.model.backend.SwipeUp
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.screens.common.FcbPresenter

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.stages.video.VideoStageState

import java.lang.annotation.Documented

import rx.functions.Action0

@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty", "UndocumentedPublicFunction")
interface SheetContract {

    /**
     * Runtime retention keeps the annotation visible to reflection, and since it has no members it
     * serves only as a marker.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Documented
    annotation class SheetFeedProvider

    interface View : BaseView {
        fun populateView(content: SwipeUp?): Unit?
        fun showSheet(show: Boolean)
    }

    interface Presenter : FcbPresenter<View> {
        override fun initPresenter(savedInstanceState: Bundle?)
        override fun onSaveInstanceState(outState: Bundle)
        override fun initView(view: View, savedInstanceState: Bundle?)
        fun onVideoPlayClicked(context: Context, video: VideoStageState?)
        fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0)
        override fun release()
        /**
         * The built provider is handed back through onComplete rather than returned.
         */
        fun setProviderData(data: List<BackendDocumentRef>, onComplete: ((PagedDataProvider<DelegateTypedItem>) -> Unit))
        fun onTeaserClicked(ctaItem: CtaItem)
        fun onVideoClicked(videoCard: VideoCard?, title: String?, from: String?)
        fun onArticleClicked(articleCard: ArticleCard, from: String?)
        fun onGalleryClicked(galleryCard: GalleryCard, from: String?)
    }
}
