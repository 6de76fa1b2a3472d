/*
 * Immutable pairing of a player reference with an integer stat value, built by Jackson from the
 * "playerRef" and "value" keys.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchIndividualStatValueRecord implements Parcelable {
		public static final String JSON_PROPERTY_PLAYER_REF = "playerRef";
		public static final String JSON_PROPERTY_VALUE = "value";

    @NonNull
    public abstract String getPlayerRef();

		public abstract int getValue();

		/**
		 * With default Jackson settings, a missing "value" key arrives as 0 rather than failing.
		 */
		@JsonCreator
    public static BackendMatchIndividualStatValueRecord create(
				@JsonProperty(JSON_PROPERTY_PLAYER_REF) String playerRef,
				@JsonProperty(JSON_PROPERTY_VALUE) int value) {
        return new AutoValue_BackendMatchIndividualStatValueRecord(playerRef, value);
    }
}
