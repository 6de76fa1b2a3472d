/*
 * Builds a RecyclerView adapter for cards shown in sliders. It registers one delegate per card
 * kind (video, article, advertisement, gallery, teaser and polling fixture) in a
 * DefaultDelegatesManager, then hands that manager to the
 * RequestingDataProviderWithLoadIndicatorDelegateAdapter base class. The listeners, localization,
 * locale, bootstrap, fragment manager, screen-reader flow and coroutine scope are used only in
 * init. There they are passed straight into the delegates' constructors and are not kept as
 * adapter fields. Beyond that setup, the adapter relays RecyclerView window attach and detach
 * events to view holders that implement OnWindowAttachListener.
 */
package com.jalnenix.fcb.screens.common

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.delegates.ads.AdSliderDelegate
import com.jalnenix.fcb.delegates.article.ArticleSliderDelegate
import com.jalnenix.fcb.delegates.fixture.PollingFixtureSliderCardDelegate
import com.jalnenix.fcb.delegates.gallery.GallerySliderCardDelegate
import com.jalnenix.fcb.delegates.teaser.SliderTeaserCardDelegate
import com.jalnenix.fcb.delegates.video.VideoSliderCardDelegate
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.ModuleType
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Every listener parameter is nullable and is forwarded unchanged, so a null here reaches the
 * matching delegate as is; how each delegate treats a missing listener is decided inside that
 * delegate.
 */
class CardsSliderAdapter(
        onArticleClickListener: OnItemClickListener<ArticleCard>?,
        onArticleLongClickListener: OnItemLongClickListener<ArticleCard>?,
        onVideoClickListener: OnItemClickListener<VideoCard>?,
        galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
        onTeaserClickListener: OnItemClickListener<CtaItem>?,
        advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?,
        matchCardOnItemClickListener: OnItemClickListener<MatchCard>?,
        onLivescoreClickListener: OnItemClickListener<String>?,
        onInlineClicked: ClickListenerPlus<VideoMetadata>?,
        screenReaderState: Flow<Boolean>,
        coroutineScope: CoroutineScope,
        localization: Localization,
        locale: Locale?,
        bootstrap: Bootstrap?,
        manager: FragmentManager?
) : RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem>() {

    init {
        // The manager is a local value that is fully populated inside apply before
        // setDelegatesManager runs, so the base class only ever receives the complete set of six
        // delegates.
        val delegatesManager = DefaultDelegatesManager().apply {
            // The video delegate receives null for its long-click listener; only the article
            // delegate is handed a long-click listener, onArticleLongClickListener.
            addDelegate(VideoSliderCardDelegate(
                    cardOnItemClickListener = onVideoClickListener,
                    cardOnItemLongClickListener = null,
                    screenReaderState = screenReaderState,
                    coroutineScope = coroutineScope,
                    inlineClick = onInlineClicked,
                    bootstrap = bootstrap,
                    manager = manager,
                    localization = localization))
            addDelegate(ArticleSliderDelegate(
                    articleAndVideoCardOnItemClickListener = onArticleClickListener,
                    articleAndVideoCardOnItemlongClickListener = onArticleLongClickListener,
                    inlineClick = onInlineClicked,
                    bootstrap = bootstrap,
                    manager = manager,
                    screenReaderState = screenReaderState,
                    coroutineScope = coroutineScope,
                    localization = localization))
            addDelegate(AdSliderDelegate(advertisementItemOnItemClickListener))
            addDelegate(GallerySliderCardDelegate(galleryCardOnItemClickListener, localization))
            addDelegate(SliderTeaserCardDelegate(onTeaserClickListener, localization))
            // When bootstrap, its pathParameters or its competitionsIds is null, a
            // BootstrapCompetitionsIds built from three empty strings and four nulls is passed
            // instead, so the fixture delegate always gets a non-null value.
            addDelegate(PollingFixtureSliderCardDelegate(
                    ModuleType.SLIDER,
                    localization,
                    matchCardOnItemClickListener,
                    onLivescoreClickListener,
                    locale,
                    bootstrap?.pathParameters?.competitionsIds
                            ?: BootstrapCompetitionsIds("", "", "", null, null, null, null)
            ))
        }
        setDelegatesManager(delegatesManager)
    }

    /**
     * Calls super first, then notifies the holder only if it implements OnWindowAttachListener;
     * the safe cast turns every other holder into a no-op instead of a ClassCastException.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? OnWindowAttachListener)?.onAttachedToWindow()
    }

    /**
     * Mirrors onViewAttachedToWindow with the same safe cast, so an opted-in holder hears about
     * detachment as well as attachment and can undo whatever it started on attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? OnWindowAttachListener)?.onDetachedFromWindow()
    }
}
