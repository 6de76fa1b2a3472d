/*
 * Value object with no data of its own: create returns an item whose only property is the
 * LIVE_PHASE_DIVIDER view type.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class PhaseDividerDelegateModel implements DelegateTypedItem {

	public static PhaseDividerDelegateModel create() {
		return new AutoValue_PhaseDividerDelegateModel(DelegateViewType.LIVE_PHASE_DIVIDER);
	}
}
