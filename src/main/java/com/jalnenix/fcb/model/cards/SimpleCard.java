/*
 * Value card that holds nothing but its delegate view type, for rows that need no data. AutoValue
 * bases equality on that type alone, so two cards of the same type compare equal.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class SimpleCard implements DelegateTypedItem {

	public static SimpleCard create(@NonNull final DelegateViewType viewType) {
		return new AutoValue_SimpleCard(viewType);
	}

}
