/*
 * Value type for a list item whose view type create always sets to SOCIAL_CARD. The only data the
 * caller chooses is one boolean flag.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class DynamicSocialCard implements DelegateTypedItem {

    public abstract boolean isMiaSanMia();

    @NonNull
    public static DynamicSocialCard create(boolean isMiaSanMia) {
        return new AutoValue_DynamicSocialCard(
                DelegateViewType.SOCIAL_CARD,
                isMiaSanMia
        );
    }

}
