/*
 * Immutable home/away pair of per-player stat entries, created by Jackson from the "home" and
 * "away" JSON keys through create.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchIndividualStatValue implements Parcelable {
		public static final String JSON_PROPERTY_HOME = "home";
		public static final String JSON_PROPERTY_AWAY = "away";

    public abstract BackendMatchIndividualStatValueRecord getHomeValue();

    public abstract BackendMatchIndividualStatValueRecord getAwayValue();

		/**
		 * Jackson passes in nested objects already built by
		 * BackendMatchIndividualStatValueRecord.create. With default settings, a missing key
		 * arrives as null and is stored as null.
		 */
		@JsonCreator
    public static BackendMatchIndividualStatValue create(
				@JsonProperty(JSON_PROPERTY_HOME) BackendMatchIndividualStatValueRecord homeValue,
				@JsonProperty(JSON_PROPERTY_AWAY) BackendMatchIndividualStatValueRecord awayValue) {
        return new AutoValue_BackendMatchIndividualStatValue(homeValue, awayValue);
    }
}
