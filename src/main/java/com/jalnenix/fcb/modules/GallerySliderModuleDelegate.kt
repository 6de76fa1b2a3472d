/*
 * Provides a gallery-only slider row that keeps the parent's titled header binding but shows
 * GalleryCard items through GallerySliderAdapter. Only the gallery item listener and the overview
 * listener are passed up; bootstrap, locale, manager and every other listener are null. Because
 * onTeaserClickListener is null, a module with a CTA link still shows its title, but tapping it
 * does nothing.
 */
package com.jalnenix.fcb.modules

import androidx.annotation.IdRes
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.screens.common.GallerySliderAdapter
import com.jalnenix.fcb.screens.overview.OverviewInfos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * galleryItemOnClickAction is kept as this class's own property because the parent's copy is
 * private, and createAdapter needs it.
 */
class GallerySliderModuleDelegate(
    private val galleryItemOnClickAction: OnItemClickListener<GalleryCard>?,
    onContentOverviewClicked: OnItemClickListener<OverviewInfos>?,
    screenReaderState: Flow<Boolean>,
    coroutineScope: CoroutineScope,
    localization: Localization,
) : CardsSliderModuleDelegate(
    onArticleClickListener = null,
    onArticleLongClickListener = null,
    onVideoClickListener = null,
    galleryCardOnItemClickListener = galleryItemOnClickAction,
    onTeaserClickListener = null,
    advertisementItemOnItemClickListener = null,
    matchCardOnItemClickListener = null,
    onContentOverviewClicked = onContentOverviewClicked,
    onLivescoreClickListener = null,
    onInlineClicked = null,
    bootstrap = null,
    locale = null,
    localization = localization,
    screenReaderState = screenReaderState,
    coroutineScope = coroutineScope,
    manager = null,
) {

    /**
     * Called from the inherited onCreateViewHolder. The bootstrap parameter is ignored, and only
     * the gallery listener and localization reach the adapter.
     */
    override fun createAdapter(
        localization: Localization,
        bootstrap: Bootstrap?,
    ): RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {
        return GallerySliderAdapter(galleryItemOnClickAction, localization)
    }


    /**
     * A separate view type keeps these rows apart from cards slider rows, even though both use the
     * inherited module_slider_titled layout.
     */
    @IdRes
    override fun getViewType(): Int = R.id.view_type_gallery_pure_slider
}
