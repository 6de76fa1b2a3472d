/*
 * Parcelable list item whose view type create fixes to HERO_CONTAINER_CARD, carrying one boxed
 * flag about top padding.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HeroContainerCard implements DelegateTypedItem {

    @NonNull
    public static HeroContainerCard create(@NonNull Boolean withTopPadding) {
        // The view type comes first because AutoValue treats getDelegateViewType as a property;
        // passing a null flag throws NullPointerException.
        return new AutoValue_HeroContainerCard(DelegateViewType.HERO_CONTAINER_CARD, withTopPadding);
    }

    @NonNull
    public abstract Boolean getWithTopPadding();
}
