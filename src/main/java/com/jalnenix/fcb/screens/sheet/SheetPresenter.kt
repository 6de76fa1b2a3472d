package com.jalnenix.fcb.screens.sheet

import android.content.Context
import android.os.Bundle

import com.jalnenix.common.provider.PagedDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.backend.BackendDocumentRef
import com.jalnenix.fcb.model.backend.BackendTeaserContent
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

import de.dradatec.miasanmia.kaltura.model.VideoMetadata

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0

import timber.log.Timber

class SheetPresenter(private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
                     private val repository: FlavorDahoamRepository,
                     private val dataProvider: PagedDataProvider<DelegateTypedItem>,
                     private val bootstrapKaltura: BootstrapKaltura,
                     tracking: FcbTracking) : BaseFcbPresenter<SheetContract.View>(mainPresenter, tracking), SheetContract.Presenter {


    /**
     * Tracks the open sheet and loads the swipe-up content; the sheet stays hidden until that
     * content arrives.
     */
    override fun initView(view: SheetContract.View, state: Bundle?) {
        super.initView(view, state)

        // Starts hidden so nothing shows before the swipe-up content arrives. The error handler
        // below hides it again.
        view.showSheet(false)

        // Both callbacks read the view when the result arrives, and null-safely, so a view
        // detached by then receives nothing.
        repository.getSwipeUp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ content -> this@SheetPresenter.view?.populateView(content) },
                        { Timber.e(it); this@SheetPresenter.view?.showSheet(false) })
    }

    /**
     * Only a SheetFeedDataProvider receives the teasers. Any other provider is handed to
     * onComplete unchanged, without the data.
     */
    override fun setProviderData(data: List<BackendDocumentRef>, onComplete: (PagedDataProvider<DelegateTypedItem>) -> Unit) {
        (dataProvider as? SheetFeedDataProvider)?.teasers = data
        onComplete(dataProvider)
    }

    override fun onArticleClicked(articleCard: ArticleCard, from: String?) {
        fcbTracking.trackOnArticleClicked(articleCard)
        router.showArticleDetailsScreen(articleCard.id, from)
    }

    /**
     * A null card is ignored: nothing is tracked and no screen opens. Tracking runs before
     * navigation.
     */
    override fun onVideoClicked(videoCard: VideoCard?, title: String?, from: String?) {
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
        mainPresenter.handleCta(ctaItem, true)
    }

    override fun onVideoPlayClicked(context: Context, teaser: BackendTeaserContent?) {
        teaser?.let {
            // Plays only when the teaser has a non-empty Kaltura id. A null teaser or a teaser
            // without a video does nothing.
            if (!teaser.teaserVideo?.kalturaId.isNullOrEmpty()) {
                mainPresenter.playVideo(bootstrapKaltura, context, VideoHelper.metaFrom(teaser))
            }
        }
    }

    /**
     * Adapts the Rx Action0 to the subscription callback. Whether and when playback runs is
     * decided by checkVideoSubscription.
     */
    override fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0) {
        mainPresenter.checkVideoSubscription(meta, context, object :FlavorMainContract.SubscriptionCallback {
            override fun playAction() {
                playAction.call()
            }

        })
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }
}
