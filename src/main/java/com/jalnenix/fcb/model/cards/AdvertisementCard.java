/*
 * Value type that pairs a view type and a focus flag with one advertisement item, built through
 * the static factory.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class AdvertisementCard implements DelegateTypedItem, FocusableCard {

	/**
	 * Returns the focus state the card was built with and does not store the argument. Overrides
	 * must call this method, because of CallSuper.
	 */
	@Override
	@CallSuper
	public boolean setCardFocused(final boolean cardFocused) {
		return isCardFocused();
	}

	@NonNull
	public abstract AdvertisementItem getAdvertisement();

	@NonNull
	public static AdvertisementCard create(@Nullable final DelegateViewType delegateViewType, @Nullable final Boolean cardFocused, @NonNull final AdvertisementItem advertisement) {
		// A null cardFocused becomes false, since Boolean.TRUE.equals(null) is false; only an
		// explicit TRUE gives a focused card.
		return new AutoValue_AdvertisementCard(delegateViewType, Boolean.TRUE.equals(cardFocused), advertisement);
	}
}
