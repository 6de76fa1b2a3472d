/*
 * Read-only view of an advertisement card. Besides the delegate view type, it offers a required
 * uuid and advertisement item, plus optional sponsor, call-to-action, subtitle and title texts.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;

public interface AdCard extends DelegateTypedItem {

    @NonNull
    String getUuid();

    @Nullable
    String getSponsorName();

    @Nullable
    String getCtaText();

    @Nullable
    String getSubtitle();

    @Nullable
    String getTitle();

    @NonNull
    AdvertisementItem getAdItem();
}
