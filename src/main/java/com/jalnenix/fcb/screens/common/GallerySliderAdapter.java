/*
 * Slider adapter for gallery cards. Its rows come through
 * RequestingDataProviderWithLoadIndicatorDelegateAdapter, and they are drawn by a single
 * GalleryPureSliderCardDelegate.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.gallery.GalleryPureSliderCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.GalleryCard;

public class GallerySliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    public GallerySliderAdapter(@Nullable final OnItemClickListener<GalleryCard> itemClickListener,
                                @NonNull final Localization localization) {
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // Only the gallery delegate is registered; the nullable click listener and the
        // localization are handed to it unchanged.
        delegatesManager
                        .addDelegate(new GalleryPureSliderCardDelegate(itemClickListener, localization));
        setDelegatesManager(delegatesManager);
    }
}
