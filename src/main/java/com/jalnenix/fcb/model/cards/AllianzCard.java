/*
 * Value type for a card that carries nothing beyond its fixed view type.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class AllianzCard implements DelegateTypedItem {
	@NonNull
	public static AllianzCard create() {
		// Every card made here holds the same ALLIANZ_CARD value.
		return new AutoValue_AllianzCard(DelegateViewType.ALLIANZ_CARD);
	}
}
