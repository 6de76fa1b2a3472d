/*
 * Wires the click handlers, bootstrap and fragment manager given to its constructor into one
 * RelatedVideoSliderCardDelegate, registered in its own DefaultDelegatesManager.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.delegates.video.RelatedVideoSliderCardDelegate;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.VideoCard;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

/**
 * Slider adapter whose only delegate renders related video cards.
 */
public class RelatedVideosAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    /**
     * Relies on the parent's no-argument constructor, which is called implicitly before the
     * manager is set.
     */
    public RelatedVideosAdapter(@Nullable final OnItemClickListener<VideoCard> videoItemOnClickAction,
                                @Nullable final ClickListenerPlus<VideoMetadata> onInlineClicked,
                                @Nullable final Bootstrap bootstrap,
                                @Nullable final FragmentManager manager) {
        // Each adapter gets a fresh manager and delegate, so none are shared between instances.
        // The four arguments, any of which may be null, are passed to the delegate unchanged.
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        delegatesManager.addDelegate(new RelatedVideoSliderCardDelegate(videoItemOnClickAction, onInlineClicked, bootstrap, manager));
        setDelegatesManager(delegatesManager);
    }
}
