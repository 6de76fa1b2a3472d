/*
 * Sets up an adapter that draws tagboard cards in a slider. Three delegates cover cards with an
 * image and a message, cards with only an image, and cards with only a message. All three share
 * the same localization, card click listener and link click listener. The adapter also passes
 * window attach and detach events on to view holders that want them.
 */
package com.jalnenix.fcb.screens.common;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.tagboard.TagboardSliderImageMsgItemDelegate;
import com.jalnenix.fcb.delegates.tagboard.TagboardSliderOnlyImageItemDelegate;
import com.jalnenix.fcb.delegates.tagboard.TagboardSliderOnlyMsgItemDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.TagboardCard;

public class TagboardSliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    public TagboardSliderAdapter(Localization localization,
                                 OnItemClickListener<TagboardCard> onTagboardCardClickListener,
                                 OnItemClickListener<String> onLinkClickListener) {
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // All three delegates are added before the manager is installed.
        delegatesManager.addDelegate(new TagboardSliderImageMsgItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        delegatesManager.addDelegate(new TagboardSliderOnlyImageItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        delegatesManager.addDelegate(new TagboardSliderOnlyMsgItemDelegate(localization, onTagboardCardClickListener, onLinkClickListener));
        setDelegatesManager(delegatesManager);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders that implement OnWindowAttachListener are told. The super call runs first,
        // so the base adapter's own handling always comes before the holder's callback.
        if (holder instanceof OnWindowAttachListener) {
            ((OnWindowAttachListener) holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This mirrors the attach case, so a holder that reacts to attaching also gets the
        // matching detach call when the view leaves the window.
        if (holder instanceof OnWindowAttachListener) {
            ((OnWindowAttachListener) holder).onDetachedFromWindow();
        }
    }
}
