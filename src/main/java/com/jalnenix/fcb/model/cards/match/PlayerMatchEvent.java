/*
 * Parcelable value object pairing a PlayerMatchEventType with an optional amount and a time. Only
 * the amount may be null; AutoValue rejects null for type and time.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerMatchEvent implements Parcelable {
	public static PlayerMatchEvent create(PlayerMatchEventType type, Integer amount, Integer time) {
		return new AutoValue_PlayerMatchEvent(type, amount, time);
	}

	public abstract PlayerMatchEventType getType();

	@Nullable
	public abstract Integer getAmount();

	public abstract Integer getTime();
}
