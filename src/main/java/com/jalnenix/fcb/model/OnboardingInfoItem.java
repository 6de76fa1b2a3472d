/*
 * Parcelable list item typed ONBOARDING_INFO that holds an image resource id and a text resource
 * id.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OnboardingInfoItem implements DelegateTypedItem {

    /**
     * Supplies the view type itself; a null id makes the generated AutoValue constructor throw
     * NullPointerException.
     */
    public static OnboardingInfoItem create(@NonNull @StringRes Integer imageResId, @NonNull Integer textResId) {
        return new AutoValue_OnboardingInfoItem(DelegateViewType.ONBOARDING_INFO, imageResId, textResId);
    }

    @NonNull
    public abstract Integer getImageResId();

    @NonNull
    public abstract Integer getTextResId();
}
