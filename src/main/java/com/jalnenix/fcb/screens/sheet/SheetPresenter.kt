/*
 * Drives the sheet screen. On initView it hides the sheet, then loads the swipe-up content
 * cache-first on a main-thread coroutine and passes it to the view, or logs the error and keeps
 * the sheet hidden. Article, video and gallery clicks are tracked and then sent to the router,
 * while teaser clicks and video playback go through the main presenter. The coroutine scope is
 * created with the presenter and cancelled in release, so a load started by initView cannot
 * outlive it.
 */
package com.jalnenix.fcb.screens.sheet

import android.content.Context
import android.os.Bundle

import com.jalnenix.common.provider.PagedDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.backend.BackendDocumentRef
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.repositories.FlavorDahoamRepository
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.FcbTracking

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import com.jalnenix.fcb.repositories.swipeUpRepository

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import rx.functions.Action0

import timber.log.Timber

/**
 * Feed data reaches the view only through setProviderData, which fills the injected provider and
 * hands it back through the callback.
 */
class SheetPresenter(private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
                     private val repository: FlavorDahoamRepository,
                     private val dataProvider: PagedDataProvider<DelegateTypedItem>,
                     private val bootstrapKaltura: BootstrapKaltura,
                     tracking: FcbTracking) : BaseFcbPresenter<SheetContract.View>(mainPresenter, tracking), SheetContract.Presenter {

    /**
     * Main-dispatcher scope owned by this presenter. Once release cancels it, it stays cancelled,
     * so a later launch in it would not run.
     */
    private val scope = MainScope()


    override fun initView(view: SheetContract.View, state: Bundle?) {
        super.initView(view, state)

        // Hidden before the load starts so nothing shows until the swipe-up result arrives. The
        // error branch hides it again.
        view.showSheet(false)

        scope.launch {
            // The fetch reports failure as an Err value rather than by throwing. The view is read
            // again after the suspension and may be null by then, in which case the safe call
            // skips it.
            when (val swipeUp = ApiService.swipeUpRepository.getSwipeUp(FetchStrategy.CacheFirst)) {
                is Ok -> this@SheetPresenter.view?.populateView(swipeUp.value)
                is Err -> { Timber.e(swipeUp.error.toString()); this@SheetPresenter.view?.showSheet(false) }
            }
        }
    }

    override fun setProviderData(data: List<BackendDocumentRef>, onComplete: (PagedDataProvider<DelegateTypedItem>) -> Unit) {
        (dataProvider as? SheetFeedDataProvider)?.teasers = data
        // The provider is handed back whatever its type. If it is not a SheetFeedDataProvider, the
        // teasers are never set and data is ignored.
        onComplete(dataProvider)
    }

    override fun onArticleClicked(articleCard: ArticleCard, from: String?) {
        fcbTracking.trackOnArticleClicked(articleCard)
        router.showArticleDetailsScreen(articleCard.id, from)
    }

    override fun onVideoClicked(videoCard: VideoCard?, title: String?, from: String?) {
        // With a null card neither tracking nor navigation runs.
        videoCard?.let {
            fcbTracking.onVideoClicked(videoCard, title)
            router.showVideoDetailsScreen(videoCard.id, title, from)
        }
    }

    override fun onGalleryClicked(galleryCard: GalleryCard, from: String?) {
        fcbTracking.onGalleryClicked(galleryCard, from)
        router.showGalleryScreen(galleryCard.id)
    }

    override fun onTeaserClicked(ctaItem: CtaItem) {
        fcbTracking.trackFanShopItem(ctaItem)
        // Every CTA is tracked as a fan-shop item before the main presenter handles it.
        mainPresenter.handleCta(ctaItem, true)
    }

    override fun onVideoPlayClicked(context: Context, video: VideoStageState?) {
        video?.let {
            // Plays only when the video has a non-empty Kaltura id. A null video or one without
            // an id does nothing.
            if (video.kalturaId.isNotEmpty()) {
                mainPresenter.playVideo(bootstrapKaltura, context, VideoHelper.metaFrom(video))
            }
        }
    }

    /**
     * Whether and when playback runs is decided by the paywall check. With a null context nothing
     * runs.
     */
    override fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0) {
        context?.let {
            // The second callback is empty, so only the first one leads to playAction running.
            mainPresenter.checkPaywallPermission(context, meta.paywall, {
                playAction.call()
            }, { })
        }
    }

    override fun release() {
        super.release()
        // super.release runs first. Cancelling the scope then stops a swipe-up load still in
        // flight, so its result cannot reach the view.
        scope.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }
}
