/*
 * Delegate adapter over a list that setItems replaces as a whole; the item count and item lookups
 * read that list directly.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.NonNull;

import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.adapters.delegate.DelegateAdapter;
import com.jalnenix.fcb.model.DelegateTypedItem;

import java.util.Collections;
import java.util.List;

public class SimpleCardAdapter extends DelegateAdapter<DelegateTypedItem> {

    @NonNull
    private List<DelegateTypedItem> cards = Collections.emptyList();

    public SimpleCardAdapter() {
        setDelegatesManager(new DefaultDelegatesManager());
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public void setItems(@NonNull final List<DelegateTypedItem> cards) {
        // The list is kept by reference, not copied, and each call is followed by a full data-set
        // refresh notification.
        this.cards = cards;
        notifyDataSetChanged();
    }

    @NonNull
    public List<DelegateTypedItem> getItems() {
        return cards;
    }

    @Override
    public DelegateTypedItem getItem(final int position) {
        // Out-of-range positions throw from List.get.
        return cards.get(position);
    }
}
