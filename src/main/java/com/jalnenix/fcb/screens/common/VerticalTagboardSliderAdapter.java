/*
 * Sets up an adapter for the vertical form of the tagboard slider. It is built the same way as the
 * horizontal adapter, but its three delegates are the vertical versions for image and message,
 * image only and message only. All three share the localization and the two click listeners.
 * Window attach and detach events are passed to view holders that implement
 * OnWindowAttachListener.
 */
package com.jalnenix.fcb.screens.common;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.tagboard.VerticalTagboardSliderImageMsgItemDelegate;
import com.jalnenix.fcb.delegates.tagboard.VerticalTagboardSliderOnlyImageItemDelegate;
import com.jalnenix.fcb.delegates.tagboard.VerticalTagboardSliderOnlyMsgItemDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.TagboardCard;

public class VerticalTagboardSliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    public VerticalTagboardSliderAdapter(Localization localization,
                                         OnItemClickListener<TagboardCard> onTagboardCardClickListener,
                                         OnItemClickListener<String> onLinkClickListener) {
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // The delegates are added in the same order as in the horizontal adapter, and the manager
        // is installed only after all three are added.
        delegatesManager.addDelegate(new VerticalTagboardSliderImageMsgItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        delegatesManager.addDelegate(new VerticalTagboardSliderOnlyImageItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        delegatesManager.addDelegate(new VerticalTagboardSliderOnlyMsgItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        setDelegatesManager(delegatesManager);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The super call comes first, and then only holders that implement OnWindowAttachListener
        // are told. Any other holder gets only the base behaviour.
        if (holder instanceof OnWindowAttachListener) {
            ((OnWindowAttachListener) holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairing this with the attach override means a holder that starts work when it is
        // attached gets a callback when it is detached from the window.
        if (holder instanceof OnWindowAttachListener) {
            ((OnWindowAttachListener) holder).onDetachedFromWindow();
        }
    }
}
