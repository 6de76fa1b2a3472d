/*
 * Value type for an ad card. Its factory packs the ad text and image into one advertisement item
 * before building the card.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;

@AutoValue
public abstract class AdCardModel implements AdCard {

    @NonNull
    public static AdCardModel create(@Nullable DelegateViewType delegateViewType, @NonNull String uuid, @NonNull HippoImage image,
                                     @Nullable String ctaText, @Nullable String sponsorName, @Nullable String subtitle,
                                     @Nullable String adText, @Nullable String title) {
        // The image and adText get no fields of their own. They are combined into one
        // AdvertisementItem, which is passed after subtitle and before title, so the argument
        // order differs from the factory's parameter order.
        return new AutoValue_AdCardModel(delegateViewType, uuid, ctaText, sponsorName, subtitle,
                AdvertisementItem.create(adText, image), title);
    }
}
