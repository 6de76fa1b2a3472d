/*
 * Declares a card item carrying an optional text title and a live flag.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;

public interface LiveTitleItem extends DelegateTypedItem {

    @Nullable
    String getTitle();

    boolean isLive();
}
