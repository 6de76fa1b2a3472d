/*
 * Value card that pairs a delegate view type with an optional list of child items, so a nested
 * list of rows can travel as one row.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

@AutoValue
public abstract class SimpleListDataCard implements DelegateTypedItem {

	/**
	 * Kept as passed in. A null list and an empty list stay different values.
	 */
	@Nullable
	public abstract List<DelegateTypedItem> getData();

	public static SimpleListDataCard create(
			@NonNull final DelegateViewType viewType,
			@Nullable final List<DelegateTypedItem> data
	) {
		return new AutoValue_SimpleListDataCard(viewType, data);
	}

}
