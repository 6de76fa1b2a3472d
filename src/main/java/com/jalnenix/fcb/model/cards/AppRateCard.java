/*
 * Value type for a card that carries only its fixed view type and can be built through Jackson.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class AppRateCard implements DelegateTypedItem {

    /**
     * Jackson can use this no-argument factory to build the card, and the view type is always
     * APP_RATE_CARD.
     */
    @JsonCreator
    @NonNull
    public static AppRateCard create() {
        return new AutoValue_AppRateCard(DelegateViewType.APP_RATE_CARD);
    }
}
